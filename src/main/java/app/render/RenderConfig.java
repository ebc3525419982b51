/*
 * Declares no methods; a marker type only.
 */
package app.render;

public interface RenderConfig {
}
