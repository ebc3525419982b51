/*
 * Lets a caller test whether a request can be handled, then execute it for a RenderResult.
 */
package app.render;

public interface RenderStrategy {
    boolean canHandle(RenderContext context, RenderRequest request);

    RenderResult execute(RenderContext context, RenderRequest request);
}
