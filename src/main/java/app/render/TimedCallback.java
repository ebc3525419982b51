/*
 * Single-method callback that receives a time value and two status flags.
 */
package app.render;

public interface TimedCallback {
  void onProgress(long timeUs, boolean hasOutputFrame, boolean isEnded);
}
