/*
 * Marker interface for item listeners; it declares no methods.
 */
package app.render;

public interface ItemListener {
}
