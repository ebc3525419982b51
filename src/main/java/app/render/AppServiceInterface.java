/*
 * Binder interface for a service that is given a wrapper, reports two strings, and can be started
 * and stopped.
 */
package app.render;

import android.os.IInterface;

public interface AppServiceInterface extends IInterface {
    void setWrapper(WrappedObject wrapper);

    String getPrimaryText();

    String getSecondaryText();

    void start();

    void stop();
}
