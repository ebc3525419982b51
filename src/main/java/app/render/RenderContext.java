/*
 * No methods; passed as the context to both RenderStrategy calls.
 */
package app.render;

public interface RenderContext {
}
