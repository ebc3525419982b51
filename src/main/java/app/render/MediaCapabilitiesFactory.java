/*
 * A static helper that returns a new ApplicationMediaCapabilities.Builder on each call.
 */
package app.render;

import android.media.ApplicationMediaCapabilities;

public abstract class MediaCapabilitiesFactory {
    public static ApplicationMediaCapabilities.Builder newBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }
}
