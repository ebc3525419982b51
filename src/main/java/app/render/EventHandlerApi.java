/*
 * Binder interface that delivers named events with their origin, parameters and time, and reports
 * a handler id.
 */
package app.render;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface EventHandlerApi extends IInterface {
    void onEvent(String origin, String name, Bundle params, long time) throws RemoteException;

    int getId() throws RemoteException;
}
