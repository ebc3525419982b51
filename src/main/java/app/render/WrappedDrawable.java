package app.render;

import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

/**
 * Adds nothing to DrawableWrapperCompat (appcompat 1.6's name for DrawableWrapper), so all drawing and state go to the wrapped drawable.
 */
public class WrappedDrawable extends DrawableWrapperCompat {
  public WrappedDrawable(Drawable wrapped) {
    super(wrapped);
  }
}
