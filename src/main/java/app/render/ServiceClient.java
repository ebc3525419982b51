/*
 * Binds to a remote service in another package and reports connection events on a given looper.
 * checkAvailabilityAndConnect first checks the installed package's version code and then binds.
 * The ServiceConnection callbacks set or clear the RemoteService proxy, and disconnect unbinds.
 * The connecting flag is true from a successful bindService until onServiceConnected or
 * disconnect. The service stays non-null while connected.
 */
package app.render;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client of the remote service of the services package, bound through the Context. Connection
 * events reach the listeners on the given looper.
 */
public class ServiceClient implements ServiceConnection {
    public static final String SERVICE_PACKAGE = "com.google.android.gms";
    public static final String ACTION = "app.render.action.REMOTE_SERVICE";
    public static final String DESCRIPTOR = "app.render.IRemoteService";

    private final Context context;
    private final Handler handler;
    private final RemoteClient.ConnectListener connectListener;
    private final RemoteClient.FailureListener failureListener;
    private final int minimumVersion;
    private RemoteService service;
    private boolean connecting;

    /**
     * The remote service: code 1 takes a ServiceRequest.
     */
    public static final class RemoteService extends BinderProxy {

        public RemoteService(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        public void sendRequest(ServiceRequest request) throws RemoteException {
            Parcel data = newParcel();
            ParcelHelper.writeParcelable(data, request);
            // The parcel returned by transactAndRead is recycled at once, and nothing is read from
            // it.
            transactAndRead(1, data).recycle();
        }
    }

    public ServiceClient(Context context, Looper looper, RemoteClient.ConnectListener connectListener,
                         RemoteClient.FailureListener failureListener, int minimumVersion) {
        this.context = context;
        this.handler = new Handler(looper);
        this.connectListener = connectListener;
        this.failureListener = failureListener;
        this.minimumVersion = minimumVersion;
    }

    /**
     * Binds to the service when the services package is installed at the minimum version or
     * later; otherwise reports the failure.
     */
    public void checkAvailabilityAndConnect() {
        int status;
        try {
            // A version below minimumVersion means an update is needed, and 0 means usable. For
            // example, minimum 200 with 150 installed gives SERVICE_VERSION_UPDATE_REQUIRED.
            status = context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0).versionCode < minimumVersion
                    ? ConnectionStatus.SERVICE_VERSION_UPDATE_REQUIRED : 0;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that isn't installed yields SERVICE_MISSING.
            status = ConnectionStatus.SERVICE_MISSING;
        }
        // && short-circuits, so bindService is tried only when the status is 0.
        connecting = status == 0 && context.bindService(new Intent(ACTION).setPackage(SERVICE_PACKAGE), this, Context.BIND_AUTO_CREATE);
        if (!connecting) {
            // The failure is posted rather than called, so the listener runs on the looper's
            // thread.
            handler.post(() -> failureListener.onFailed(new ConnectionStatus()));
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // From here isConnected returns true.
        service = new RemoteService(binder);
        connecting = false;
        // The connection hint is always null.
        handler.post(() -> connectListener.onConnected(null));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
        // Listeners are told the connection was suspended with cause 1.
        handler.post(() -> connectListener.onSuspended(1));
    }

    public RemoteService getRemoteService() {
        return service;
    }

    public boolean isConnected() {
        return service != null;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void disconnect() {
        // Unbinds only while bound or binding, since unbindService on a connection that isn't
        // bound throws IllegalArgumentException.
        if (service != null || connecting) {
            context.unbindService(this);
        }
        // State is reset whether or not an unbind happened.
        service = null;
        connecting = false;
    }
}
