/*
 * Render strategy that accepts only requests whose target has a surface. When run, it links a
 * frame producer and source to a shared result collector, wraps them in a frame stream for the
 * target's format and surface, and passes the bridge's render call into a staged flow. That flow
 * is tagged with the SYN stage, waits for the ACK stage, and then fills the collector.
 */
package app.render;

public final class CustomRenderer implements RenderStrategy {

    public final RenderScheduler scheduler;
    public final ResultSink sink;
    public final RenderBridge bridge;
    public final RenderState renderState;

    public CustomRenderer(RenderScheduler scheduler,
                          ResultSink sink,
                          RenderBridge bridge,
                          RenderState renderState) {
        this.scheduler = scheduler;
        this.sink = sink;
        this.bridge = bridge;
        this.renderState = renderState;
    }

    public static RenderState getRenderState(CustomRenderer renderer) {
        return renderer.renderState;
    }

    @Override
    public boolean canHandle(RenderContext context, RenderRequest request) {
        // Returns false if the bridge, the target or its surface is null, and the request itself
        // must not be null.
        return this.bridge != null
                && request.target != null && request.target.surface != null;
    }

    @Override
    public RenderResult execute(RenderContext context, RenderRequest request) {
        final ResultCollector collector = new ResultCollector();

        final FrameProducer producer = new FrameProducer();
        // The producer is created first because the source it gets is built with a reference back
        // to it.
        producer.setSource(new FrameSource(this, collector, context, request, producer));

        final FrameStream frame = new FrameStream(
                producer, request.target.format, request.target.surface);

        // The bridge call is passed as a lambda rather than made here; the collector is the same
        // one the frame source received.
        return RenderFlow.begin(() -> this.bridge.renderFrame(frame), this.sink,
                        RenderStage.CUSTOM_RENDER_SYN, this.scheduler)
                .awaitStage(RenderStage.CUSTOM_RENDER_ACK)
                .collectInto(collector)
                .build();
    }
}
