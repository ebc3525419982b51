/*
 * Told when a tagged delay has elapsed; the static helper forwards its arguments unchanged to the
 * given manager.
 */
package app.render;

public interface TaskManager {
    void delayElapsed(String tag, long delayMillis);

    static void onDelayElapsed(TaskManager manager, String tag, long delayMillis) {
        manager.delayElapsed(tag, delayMillis);
    }
}
