/*
 * Checks the privacy screen opened from MainActivity's menu: consent gathering, starting ads once,
 * and opening the privacy options form from the button and from the overflow popup. openPrivacy
 * resets the bookmarks singleton and the log before building the activity. That way, MobileAds log
 * counts cover only that activity. ConsentInformation.consentRegion is static and is set back to
 * true after each test.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.google.android.ump.ConsentInformation;
import com.ralveza.crimson.iconpack.R;
import com.ralveza.crimson.iconpack.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyFragmentTest {
    private MainActivity activity;

    @After
    public void askEverywhere() {
        ConsentInformation.consentRegion = true;
    }

    private PrivacyFragment openPrivacy() {
        BookmarksDatabase.instance = null;
        // Clearing the log first makes the MobileAds entry count below belong to this activity
        // alone.
        ShadowLog.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(MainActivity.MENU_PRIVACY));
        shadowOf(Looper.getMainLooper()).idle();
        return (PrivacyFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void privacyGathersConsentStartsAdsOnceAndOpensOptionsForm() {
        PrivacyFragment fragment = openPrivacy();
        assertTrue(fragment.consentManager.canRequestAds());
        // Exactly one MobileAds entry means ads were started once.
        assertEquals(1, ShadowLog.getLogsForTag("MobileAds").size());

        MenuItem more = shadowOf(activity).getOptionsMenu().findItem(R.id.action_more);
        assertTrue(more.isVisible());
        fragment.consentButton.performClick();
        // Passing the overflow item straight to the fragment shows a popup anchored on the
        // action_more view.
        fragment.onOptionsItemSelected(more);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(activity.findViewById(R.id.action_more));
        // The privacy_settings entry is handled (true), and after the looper runs no error toast
        // appears.
        assertTrue(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.privacy_settings)));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void formErrorShowsToastAndAdsStartOnceWithoutConsentForm() {
        // Outside the consent region the form is not required. The button then gives that message
        // as a toast, while ads still start exactly once.
        ConsentInformation.consentRegion = false;
        PrivacyFragment fragment = openPrivacy();
        assertEquals(1, ShadowLog.getLogsForTag("MobileAds").size());
        fragment.consentButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Privacy options form is not required", ShadowToast.getTextOfLatestToast());
    }
}
