/*
 * Logs a warning message together with its error under the Ads tag.
 */
package app.render;

import android.util.Log;

public abstract class AdLog {

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
