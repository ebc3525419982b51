/*
 * A callback for a single remote operation that may fail with RemoteException or
 * RemoteCallException.
 */
package app.render;

import android.os.RemoteException;

public interface RemoteCall {
  void run() throws RemoteException, RemoteCallException;
}
