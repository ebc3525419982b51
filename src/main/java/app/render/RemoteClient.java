package app.render;

import android.os.Bundle;

/**
 * The listeners of a client of a remote service.
 */
public interface RemoteClient {

    interface ConnectListener {
        void onConnected(Bundle connectionHint);

        /**
         * cause is an int code; ServiceClient passes 1 on disconnection.
         */
        void onSuspended(int cause);
    }

    interface FailureListener {
        void onFailed(ConnectionStatus status);
    }
}
