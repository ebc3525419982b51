/*
 * Gives an empty body to each of the three lifecycle callbacks; the class is not final, so
 * subclasses can override one callback alone.
 */
package app.render;

public class NoOpLifecycleListener implements LifecycleCallbacks {
  @Override
  public void onPause() {}

  @Override
  public void onDestroy() {}

  @Override
  public void onStart() {}
}
