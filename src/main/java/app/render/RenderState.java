/*
 * An interface without methods, used only as a type.
 */
package app.render;

public interface RenderState {
}
