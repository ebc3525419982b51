/*
 * Base for tasks whose waiting thread is unparked by wakeUp; subclasses supply that thread through
 * getWaiterThread.
 */
package app.render;

import java.util.concurrent.locks.LockSupport;

public abstract class ParkingTask extends LoopBase {

  public abstract Thread getWaiterThread();

  public final void wakeUp() {
    Thread waiterThread = this.getWaiterThread();
    // A thread never unparks itself, and ParkHooks.beforeUnpark runs before each real unpark. If
    // the waiter has not parked yet, the unpark leaves a permit that makes its next park return at
    // once.
    if (Thread.currentThread() != waiterThread) {
      ParkHooks.beforeUnpark();
      LockSupport.unpark(waiterThread);
    }
  }
}
