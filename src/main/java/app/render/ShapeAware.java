/*
 * Single-method interface that takes a ShapeModel through setShapeAppearanceModel.
 */
package app.render;

public interface ShapeAware {
  void setShapeAppearanceModel(ShapeModel shapeAppearanceModel);
}
