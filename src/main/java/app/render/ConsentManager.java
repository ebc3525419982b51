/*
 * Wraps the consent SDK for one activity. It refreshes consent information, shows the consent form
 * when one is required and the privacy options form on demand, and reports each outcome to a
 * Listener as a ConsentError, or as null on success.
 */
package app.render;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers the user's consent to ads through the consent SDK and shows its privacy options form.
 */
public class ConsentManager {

    public interface Listener {
        void onComplete(ConsentError error);
    }

    private final Activity activity;
    private final ConsentInformation consentInformation;

    public ConsentManager(Activity activity) {
        this.activity = activity;
        this.consentInformation = ConsentInformation.getInstance(activity);
    }

    /**
     * Turns an SDK FormError into a ConsentError with the same code and message; a null error,
     * meaning success, is passed on as null.
     */
    private static FormError.Listener forward(Listener listener) {
        return error -> listener.onComplete(error == null ? null : new ConsentError(error.getErrorCode(), error.getMessage()));
    }

    /**
     * Updates the consent information, then shows the consent form when one is required.
     */
    public void gatherConsent(Listener listener) {
        // The form is loaded only after the update succeeds; if the update fails, the same
        // listener gets that error and no form is shown.
        consentInformation.requestConsentInfoUpdate(activity,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, forward(listener)),
                forward(listener));
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.isPrivacyOptionsRequired();
    }

    /**
     * The form is shown over the activity passed in, which may differ from the one held by this
     * manager.
     */
    public void showPrivacyOptionsForm(Activity activity, Listener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, forward(listener));
    }
}
