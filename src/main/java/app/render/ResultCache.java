/*
 * Holds cached results and pages for one source and ties them to the current config.
 */
package app.render;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ResultCache {

    public final CacheSource source;
    public CacheConfig config;
    public final Map results;
    public final Set seenKeys;

    public final Map cachedPages;

    public ResultCache(CacheSource source) {
        this.source = source;
        this.results = new HashMap();
        this.seenKeys = new HashSet();
        this.cachedPages = new HashMap();
    }

    /**
     * Compares configs by identity: a different instance empties results and cached pages but
     * keeps seenKeys, while the same instance keeps everything.
     */
    public final void setConfig(CacheConfig config) {
        if (config != this.config) {
            this.config = config;
            this.results.clear();
            this.cachedPages.clear();
        }
    }
}
