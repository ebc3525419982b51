/*
 * Holds the global Component, which starts as DEFAULT. Because the field is volatile, a
 * replacement written on one thread is seen by getInstance on every other thread.
 */
package app.render;

public abstract class DefaultHolder {
  public static final Component DEFAULT = new DefaultComponent(null);
  public static volatile Component instance = DEFAULT;

  public static Component getInstance() {
    return instance;
  }
}
