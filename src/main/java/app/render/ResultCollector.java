/*
 * Collects frames from any thread, in the order they arrive.
 */
package app.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The frames a render produced, in order.
 */
public final class ResultCollector {
    private final List frames = Collections.synchronizedList(new ArrayList());

    public void add(Object frame) {
        frames.add(frame);
    }

    public List getFrames() {
        // Returns a snapshot copy, so frames added later don't change the list a caller already
        // holds.
        return new ArrayList(frames);
    }
}
