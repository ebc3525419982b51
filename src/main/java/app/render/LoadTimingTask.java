/*
 * Runnable that carries a render time, so that reportRenderTime can be called later, for example
 * on an executor.
 */
package app.render;

public final class LoadTimingTask implements Runnable {
    public final LoadTimingReporter reporter;
    public final long renderTime;

    public LoadTimingTask(LoadTimingReporter reporter, long renderTime) {
        this.reporter = reporter;
        this.renderTime = renderTime;
    }

    @Override
    public void run() {
        reporter.reportRenderTime(renderTime);
    }
}
