package app.render;

import android.os.IInterface;

/**
 * A binder interface declaring no methods of its own.
 */
public interface WrappedObject extends IInterface {
}
