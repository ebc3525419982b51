/*
 * Captures a manager, tag and delay so that a later run passes all three to
 * TaskManager.onDelayElapsed.
 */
package app.render;

public final class DelayedRunnable implements Runnable {
    public final TaskManager manager;
    public final String tag;
    public final long delayMillis;

    public DelayedRunnable(TaskManager manager, String tag, long delayMillis) {
        this.manager = manager;
        this.tag = tag;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        // The tag and delay are final, so every run reports the values given at construction.
        TaskManager.onDelayElapsed(manager, tag, delayMillis);
    }
}
