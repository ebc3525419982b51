package app.render;

import java.util.concurrent.Executor;

/**
 * Reports, on its executor, how long the ad's assets took to render when loading starts.
 */
public abstract class LoadTimingReporter {
    /**
     * Fixed at construction; a subclass cannot swap the executor later.
     */
    public final Executor executor;

    protected LoadTimingReporter(Executor executor) {
        this.executor = executor;
    }

    public abstract void reportRenderTime(long renderTime);
}
