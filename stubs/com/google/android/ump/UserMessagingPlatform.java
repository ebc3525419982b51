// Stand-in for the consent SDK's forms (com.google.android.ump, not served). Showing a form records
// the user's answer, consent given, and dismisses it at once.
package com.google.android.ump;

import android.app.Activity;

public class UserMessagingPlatform {

    public static void loadAndShowConsentFormIfRequired(Activity activity, FormError.Listener listener) {
        ConsentInformation information = ConsentInformation.getInstance(activity);
        // No form appears and consent is granted, while the SDK lets the user choose.
        if (information.getConsentStatus() == ConsentInformation.STATUS_REQUIRED) {
            information.setConsentStatus(ConsentInformation.STATUS_OBTAINED);
        }
        listener.onFormDismissed(null);
    }

    /**
     * Answers with an error where the privacy options form is not required.
     */
    public static void showPrivacyOptionsForm(Activity activity, FormError.Listener listener) {
        ConsentInformation information = ConsentInformation.getInstance(activity);
        if (!information.isPrivacyOptionsRequired()) {
            listener.onFormDismissed(new FormError(FormError.NOT_REQUIRED, "Privacy options form is not required"));
            return;
        }
        information.setConsentStatus(ConsentInformation.STATUS_OBTAINED);
        listener.onFormDismissed(null);
    }
}
