/*
 * Gives access to an Android Context through getContext.
 */
package app.render;

import android.content.Context;

public interface ContextHolder {
    Context getContext();
}
