package app.render;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface. The descriptor must match the remote stub's, or the stub
 * rejects the transaction.
 */
public final class EventHandlerProxy extends InAppBillingProxy implements EventHandlerApi {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long time) throws RemoteException {
        // Field order (two strings, bundle, time) is the wire format for code 1 and must match the
        // reading side.
        Parcel data = newParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, bundle);
        data.writeLong(time);
        transactAndRead(1, data).recycle();
    }

    @Override
    public final int getId() throws RemoteException {
        // Code 2 expects one int in the reply. The reply is recycled after reading.
        Parcel reply = transactAndRead(2, newParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
