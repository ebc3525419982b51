/*
 * Sink for one render's frames. FrameStream.write goes through FrameProducer.emit to onFrame,
 * which adds each frame to the collector. FrameStream.close reaches onFinished, which completes
 * the renderer's scheduler with the CUSTOM_RENDER_ACK stage paired with that collector. The
 * producer must have this source set through setSource before any frame is written or the stream
 * is closed.
 */
package app.render;

import java.util.Arrays;

/**
 * Collects a render's frames; when the stream closes, the render is acknowledged.
 */
public final class FrameSource {
    public final CustomRenderer renderer;
    public final ResultCollector collector;
    public final RenderContext context;
    public final RenderRequest request;
    public final FrameProducer producer;

    public FrameSource(CustomRenderer renderer, ResultCollector collector, RenderContext context, RenderRequest request, FrameProducer producer) {
        this.renderer = renderer;
        this.collector = collector;
        this.context = context;
        this.request = request;
        this.producer = producer;
    }

    public void onFrame(Object frame) {
        collector.add(frame);
    }

    public void onFinished() {
        renderer.scheduler.complete(Arrays.asList(RenderStage.CUSTOM_RENDER_ACK, collector));
    }
}
