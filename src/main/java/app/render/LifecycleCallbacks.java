/*
 * Receives the start, pause and destroy lifecycle notifications.
 */
package app.render;

public interface LifecycleCallbacks {
    void onStart();

    void onPause();

    void onDestroy();
}
