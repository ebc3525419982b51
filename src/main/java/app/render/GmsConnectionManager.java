/*
 * Connects once to a remote service, sends one request built from the settings' payload as soon as
 * the connection is up, then disconnects. connect() and onConnected() share one lock and two
 * flags, so repeated connect calls start only one attempt and a repeated connected callback sends
 * nothing more. The suspension and failure callbacks do nothing, so after a failed connection no
 * request is sent. connectRequested also stays true, so later connect() calls do not try again.
 */
package app.render;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

public final class GmsConnectionManager implements RemoteClient.ConnectListener, RemoteClient.FailureListener {

    public final ServiceClient client;
    public final RequestSettings clientSettings;
    public boolean connectionCompleted;
    public final Object lock;
    public boolean connectRequested;

    public GmsConnectionManager(Context context, Looper looper, RequestSettings settings) {
        this.lock = new Object();
        this.connectRequested = false;
        this.connectionCompleted = false;
        this.clientSettings = settings;
        this.client = new ServiceClient(context, looper, this, this, 12800000);
    }

    public final void connect() {
        synchronized (this.lock) {
            if (!this.connectRequested) {
                this.connectRequested = true;
                this.client.checkAvailabilityAndConnect();
            }
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (this.lock) {
            if (this.connectionCompleted) {
                return;
            }
            this.connectionCompleted = true;
            try {
                ServiceRequest request = new ServiceRequest(this.clientSettings.getPayload());
                this.client.getRemoteService().sendRequest(request);
            } catch (Exception e) {
                // Failures are ignored; the connection is closed either way.
            } finally {
                // This sits in finally so the connection is closed whether the send succeeded or
                // threw.
                disconnect();
            }
        }
    }

    public final void disconnect() {
        synchronized (this.lock) {
            if (this.client.isConnected() || this.client.isConnecting()) {
                this.client.disconnect();
            }
            // Pending binder commands from this thread are flushed even when no connection was
            // open.
            Binder.flushPendingCommands();
        }
    }

    @Override
    public final void onSuspended(int cause) {
    }

    @Override
    public final void onFailed(ConnectionStatus status) {
    }
}
