package app.render;

import java.util.concurrent.Callable;

/**
 * Makes the writer of an empty signal: it writes no values.
 */
public final class ItemCallable implements Callable {
    public static final ItemCallable instance = new ItemCallable();

    @Override
    public BundleWriter call() {
        // The writer leaves the bundle untouched; one shared instance is enough since it holds no
        // state.
        return bundle -> { };
    }
}
