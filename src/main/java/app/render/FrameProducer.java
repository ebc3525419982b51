package app.render;

/**
 * Hands the frames written to a stream on to their source.
 */
public final class FrameProducer {
    private FrameSource source;

    public void setSource(FrameSource source) {
        this.source = source;
    }

    public void emit(Object frame) {
        // setSource must come first; emit and finish throw NullPointerException while source is
        // null.
        source.onFrame(frame);
    }

    public void finish() {
        source.onFinished();
    }
}
