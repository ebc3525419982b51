/*
 * trigger sets done when GateFlags.enabled holds true; trigger never clears it.
 */
package app.render;

public final class OneShotGate {
  public boolean done;

  public final synchronized void trigger() {
    if ((Boolean) GateFlags.enabled.get() && !this.done) this.done = true;
  }
}
