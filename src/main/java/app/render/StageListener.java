/*
 * Callbacks for a render stage that has started, failed with a throwable, stopped or gone idle.
 */
package app.render;

public interface StageListener {
    void onStart(RenderStage stage, String requestBy);

    void onError(RenderStage stage, String output, Throwable throwable);

    void onStop(RenderStage stage, String message);

    void onIdle(RenderStage stage, String message);
}
