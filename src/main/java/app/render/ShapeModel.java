/*
 * A marker interface: it declares no methods for implementers to supply.
 */
package app.render;

public interface ShapeModel {
}
