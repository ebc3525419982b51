/*
 * Opens the other-apps and in-app purchase dialogs from MainActivity's options menu and checks
 * their rows, clicks and results. open selects a menu item and runs the main looper. It then
 * returns the dialog of the DialogFragment registered under the given tag, or null if there is
 * none. AppSettings.otherApps is shared static state, so it is captured when the test object is
 * built and put back after each test.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralveza.crimson.iconpack.R;
import com.ralveza.crimson.iconpack.activities.MainActivity;
import com.ralveza.crimson.iconpack.applications.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsAndPurchaseTest {
    /**
     * Captured at construction, before any test body runs, so restore can undo the null set by the
     * no-apps test.
     */
    private final List configured = AppSettings.getInstance().otherApps;
    private MainActivity activity;

    @Before
    public void start() {
        BookmarksDatabase.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void restore() {
        AppSettings.getInstance().otherApps = configured;
    }

    private Dialog open(int menuItem, String tag) {
        activity.onOptionsItemSelected(new RoboMenuItem(menuItem));
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment fragment = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Null when no fragment was added under the tag; the no-apps test accepts that case.
        return fragment == null ? null : fragment.getDialog();
    }

    private static View row(ListView list, int position) {
        // Asks the adapter for a fresh row each time instead of reading laid-out children, so no
        // layout pass is needed and each row reflects the adapter's current checked state.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void otherAppsListsConfiguredAppsAndOpensStorePage() {
        Dialog dialog = open(MainActivity.MENU_OTHER_APPS, "candybar.dialog.otherapps");
        assertTrue(dialog.isShowing());
        ListView list = dialog.findViewById(R.id.listview);
        // Two apps come from the default settings.
        assertEquals(2, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("Crimson Light", ((TextView) first.findViewById(R.id.name)).getText().toString());
        first.performClick();
        // Clicking a row starts a VIEW intent for that app's store page. The shadow records it
        // instead of launching it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.ralveza.crimson.light", intent.getDataString());
    }

    @Test
    public void otherAppsDismissesItselfWhenNoneAreConfigured() {
        AppSettings.getInstance().otherApps = null;
        Dialog dialog = open(MainActivity.MENU_OTHER_APPS, "candybar.dialog.otherapps");
        // Either no dialog was created or it dismissed itself.
        assertTrue(dialog == null || !dialog.isShowing());
    }

    @Test
    public void purchaseOptionsMoveTheCheckAndBillingAnswersNotBought() throws Exception {
        AlertDialog dialog = (AlertDialog) open(MainActivity.MENU_PURCHASE, "inapp");
        ListView list = dialog.findViewById(R.id.inapp_list);
        View first = row(list, 0);
        assertEquals("Small donation - $0.99", ((TextView) first.findViewById(R.id.name)).getText().toString());
        // The first option starts out checked.
        assertTrue(((RadioButton) first.findViewById(R.id.radio)).isChecked());

        // Clicking the second row's container moves the single check. Rows are rebuilt so both
        // states are read fresh.
        row(list, 1).findViewById(R.id.container).performClick();
        assertFalse(((RadioButton) row(list, 0).findViewById(R.id.radio)).isChecked());
        assertTrue(((RadioButton) row(list, 1).findViewById(R.id.radio)).isChecked());

        // The positive button starts the billing query. The dialog stays open and writes the
        // outcome into its content text.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TextView status = dialog.findViewById(R.id.content);
        // Polls at most 300 times at 10 ms, about three seconds, for the status to appear. On
        // failure, the assert message shows the text actually there.
        for (int i = 0; i < 300 && status.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(status.getText().toString(), status.getText().toString().startsWith("Not bought"));
        assertTrue(dialog.isShowing());
    }
}
