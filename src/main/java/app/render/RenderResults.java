/*
 * Makes RenderResults that are already complete, holding either a given value or null.
 */
package app.render;

import com.google.common.util.concurrent.Futures;

public abstract class RenderResults {

    public static RenderResult completed(Object value) {
        return new RenderResult(Futures.immediateFuture(value));
    }

    public static RenderResult empty() {
        return completed(null);
    }
}
