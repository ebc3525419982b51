/*
 * Binder proxy that sends event reports and id queries to a remote handler; onEvent uses
 * transaction code 1 and getId uses code 2.
 */
package app.render;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends BinderProxy implements EventHandlerApi {
    public EventHandlerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long time) throws RemoteException {
        // The write order of origin, name, params and time must match the order the remote side
        // reads them; the empty reply is recycled at once.
        Parcel data = newParcel();
        data.writeString(origin);
        data.writeString(name);
        ParcelHelper.writeParcelable(data, params);
        data.writeLong(time);
        transactAndRead(1, data).recycle();
    }

    @Override
    public final int getId() throws RemoteException {
        Parcel reply = transactAndRead(2, newParcel());
        int id = reply.readInt();
        reply.recycle();
        return id;
    }
}
