package app.render;

/**
 * Where a bridge writes the frames of one render, for a surface in a format.
 */
public final class FrameStream {
    public final FrameProducer producer;
    public final int format;
    public final Object surface;

    public FrameStream(FrameProducer producer, int format, Object surface) {
        this.producer = producer;
        this.format = format;
        this.surface = surface;
    }

    public void write(Object frame) {
        producer.emit(frame);
    }

    /**
     * Finishing acknowledges the render; frames written after this are still forwarded to the
     * collector.
     */
    public void close() {
        producer.finish();
    }
}
