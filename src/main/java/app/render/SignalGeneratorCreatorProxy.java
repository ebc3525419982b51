/*
 * A client-side binder proxy that asks a remote signal generator creator for a new generator. The
 * two wrapped objects and the version are written into a parcel and sent in one transaction. The
 * binder in the reply is turned into a generator, or null.
 */
package app.render;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignalGeneratorCreatorProxy extends BinderProxy implements SignalGeneratorCreator {

    public SignalGeneratorCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
    }

    @Override
    public final SignalGenerator newSignalGenerator(RemoteObjectWrapper context, SignalConfig config, int version) throws RemoteException {
        Parcel data = newParcel();
        ParcelHelper.writeBinder(data, context);
        ParcelHelper.writeBinder(data, config);
        data.writeInt(version);
        Parcel reply = transactAndRead(2, data);
        IBinder binder = reply.readStrongBinder();
        SignalGenerator generator = null;
        if (binder != null) {
            // If the binder lives in the same process, its own implementation is used directly;
            // otherwise calls go through a SignalGeneratorProxy.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
            generator = local instanceof SignalGenerator ? (SignalGenerator) local : new SignalGeneratorProxy(binder);
        }
        reply.recycle();
        return generator;
    }
}
