/*
 * Returns normally only for null; any other value throws ClassCastException.
 */
package app.render;

public abstract class NullCheck {
  public static void checkNull(Object value) {
    if (value != null) {
      throw new ClassCastException();
    }
  }
}
