/*
 * Single-method callback that receives a Priority when it changes.
 */
package app.render;

public interface Listener {
  void onPriorityChanged(Priority priority);
}
