package app.render;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One reference a key, made on first use and kept.
 */
public final class ReferenceCache {
    private final Map references = new ConcurrentHashMap();

    public AtomicReference forKey(String key) {
        // computeIfAbsent is atomic here, so concurrent callers get the same reference for a key.
        return (AtomicReference) references.computeIfAbsent(key, k -> new AtomicReference());
    }
}
