/*
 * Runs an action, and on SecurityException retries it once under this process's own identity, then
 * restores the caller's identity.
 */
package app.render;

import android.os.Binder;

public abstract class BinderUtils {
    public static Object callWithIdentity(IdentityAction action) {
        try {
            return action.call();
        } catch (SecurityException e) {
            long identity = Binder.clearCallingIdentity();
            try {
                return action.call();
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
    }
}
