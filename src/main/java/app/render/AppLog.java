/*
 * Logs error messages under the IconPack tag through Android's Log.
 */
package app.render;

import android.util.Log;

public class AppLog {

    public static void error(String message) {
        Log.e("IconPack", message);
    }
}
