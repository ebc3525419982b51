/*
 * A binder interface that adds no methods, so a lambda returning its binder implements it.
 */
package app.render;

import android.os.IInterface;

public interface SignalGenerator extends IInterface {
}
