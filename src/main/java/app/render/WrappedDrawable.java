package app.render;

import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapper;

/**
 * Adds nothing to DrawableWrapper, so all drawing and state go to the wrapped drawable.
 */
public class WrappedDrawable extends DrawableWrapper {
  public WrappedDrawable(Drawable wrapped) {
    super(wrapped);
  }
}
