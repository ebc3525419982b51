// Stand-in for the consent SDK (com.google.android.ump), which is not served: a consent service is
// not rebuilt. It keeps the user's consent state on the device and asks for consent everywhere,
// unless a test's own call sets consentRegion to false.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_NOT_REQUIRED = 1;
    public static final int STATUS_REQUIRED = 2;
    public static final int STATUS_OBTAINED = 3;

    public static boolean consentRegion = true;

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    /**
     * Asks for consent where it has not been given yet; calls onUpdated when done.
     */
    public void requestConsentInfoUpdate(Activity activity, Runnable onUpdated, FormError.Listener onFailure) {
        // Never calls onFailure; the consent SDK's update goes to a server, finishes later and can
        // fail.
        if (getConsentStatus() == STATUS_UNKNOWN) {
            setConsentStatus(consentRegion ? STATUS_REQUIRED : STATUS_NOT_REQUIRED);
        }
        onUpdated.run();
    }

    public int getConsentStatus() {
        return preferences.getInt("status", STATUS_UNKNOWN);
    }

    void setConsentStatus(int status) {
        preferences.edit().putInt("status", status).apply();
    }

    public boolean canRequestAds() {
        return getConsentStatus() == STATUS_OBTAINED || getConsentStatus() == STATUS_NOT_REQUIRED;
    }

    public boolean isPrivacyOptionsRequired() {
        return consentRegion && getConsentStatus() != STATUS_UNKNOWN;
    }
}
