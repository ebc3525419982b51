package app.render;

/**
 * When the renderer and the loader started, in milliseconds, and how long the renderer took.
 */
public class RenderTimer {
    /**
     * Volatile so a value set on one thread is seen on another; the three fields are set apart,
     * never as one snapshot.
     */
    private volatile long rendererStartTime;
    private volatile long loaderStartTime;
    private volatile long rendererDuration;

    public long getRendererStartTime() {
        return rendererStartTime;
    }

    public void setRendererStartTime(long rendererStartTime) {
        this.rendererStartTime = rendererStartTime;
    }

    public long getLoaderStartTime() {
        return loaderStartTime;
    }

    public void setLoaderStartTime(long loaderStartTime) {
        this.loaderStartTime = loaderStartTime;
    }

    /**
     * The renderer's duration, 0 until it has stopped.
     */
    public long getRenderTime() {
        return rendererDuration;
    }

    public void setRendererDuration(long rendererDuration) {
        this.rendererDuration = rendererDuration;
    }
}
