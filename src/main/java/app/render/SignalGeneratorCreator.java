/*
 * A binder interface whose one call makes a signal generator from a context, a config and a
 * version.
 */
package app.render;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignalGeneratorCreator extends IInterface {
    SignalGenerator newSignalGenerator(RemoteObjectWrapper context, SignalConfig config, int version) throws RemoteException;
}
