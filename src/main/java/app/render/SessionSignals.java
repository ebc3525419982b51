/*
 * Tracks views for a session and exposes that session's data object.
 */
package app.render;

import android.view.View;

public interface SessionSignals {
    void trackView(View view);

    Object getSessionData();
}
