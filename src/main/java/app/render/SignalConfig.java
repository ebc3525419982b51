/*
 * A binder interface that declares nothing beyond IInterface's asBinder.
 */
package app.render;

import android.os.IInterface;

public interface SignalConfig extends IInterface {
}
