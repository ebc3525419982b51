/*
 * Marker interface; it declares no methods.
 */
package app.render;

public interface LiteMessageView {
}
