/*
 * An IInterface subtype that declares nothing beyond asBinder.
 */
package app.render;

import android.os.IInterface;

public interface RemoteObjectWrapper extends IInterface {
}
