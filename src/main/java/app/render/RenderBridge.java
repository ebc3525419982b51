package app.render;

/**
 * Draws a frame into the stream it is given, then closes the stream.
 */
public interface RenderBridge {
    /**
     * renderFrame closes the stream, so the caller must not write to it afterwards.
     */
    void renderFrame(FrameStream stream);
}
