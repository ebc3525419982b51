/*
 * Drives MainActivity's icon search screen under Robolectric and checks what it lists and shows.
 * Three tests open the search fragment from the options menu and wait on the main looper for its
 * background load. They then check the titles, filtering, the clear button, the no-match text,
 * collapsing back, icon shape redraws and the load-failure toast. A fourth test checks
 * NaturalOrderComparator on its own. Before each test, a fresh activity is built and the static
 * BookmarksDatabase instance is cleared.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import com.ralveza.crimson.iconpack.R;
import com.ralveza.crimson.iconpack.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class IconsSearchFragmentTest {
    private MainActivity activity;

    @Before
    public void start() {
        // Nulling the static instance keeps the new activity from picking up a database object
        // left by an earlier test.
        BookmarksDatabase.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private IconsSearchFragment openSearch() throws InterruptedException {
        activity.onOptionsItemSelected(new RoboMenuItem(MainActivity.MENU_SEARCH));
        // Idling the main looper runs any work the menu selection posted, so the fragment can be
        // looked up in the content container.
        shadowOf(Looper.getMainLooper()).idle();
        IconsSearchFragment fragment = (IconsSearchFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Polls at most 500 times at 10 ms, about five seconds, until searchTask is cleared,
        // idling the looper each time so callbacks posted by the load run. If the load never ends,
        // the loop stops and the later asserts fail rather than hang.
        for (int i = 0; i < 500 && fragment.searchTask != null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return fragment;
    }

    @Test
    public void searchListsEveryIconOnceInNaturalOrderAndFilters() throws Exception {
        IconsSearchFragment fragment = openSearch();
        // Opening search adds one back stack entry and removes the bookmarks item from the menu.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertNull(menu.findItem(MainActivity.MENU_BOOKMARKS));
        // Seven titles, no duplicates. "A4a Radar" comes first, so the comparator must place a
        // digit run before letters.
        assertEquals(Arrays.asList("A4a Radar", "Abanca", "Acalendar", "Android Auto", "Android Calendar", "Android Device Manager", "Zulily"),
                IconsFragmentTest.titles(fragment.recyclerView));

        View clear = menu.findItem(R.id.menu_search).getActionView().findViewById(R.id.clear_query_button);
        // Setting the text filters the list at once. "CAL" matching "Acalendar" shows the match
        // ignores case and can start mid-word.
        fragment.searchInput.setText("CAL");
        assertEquals(Arrays.asList("Acalendar", "Android Calendar"), IconsFragmentTest.titles(fragment.recyclerView));
        assertEquals(View.VISIBLE, clear.getVisibility());
        assertEquals(View.GONE, fragment.resultText.getVisibility());

        // A query with no matches shows resultText with the query quoted.
        fragment.searchInput.setText("xyz");
        assertEquals(View.VISIBLE, fragment.resultText.getVisibility());
        assertEquals("No icons match \"xyz\"", fragment.resultText.getText().toString());

        // Clearing empties the query, hides the clear button and brings back all seven items.
        clear.performClick();
        assertEquals("", fragment.searchInput.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        assertEquals(7, fragment.adapter.getItemCount());

        // Collapsing the search view leaves the search screen. Idling for 500 ms lets delayed work
        // run before the empty back stack and the restored Bookmarks item are checked.
        menu.findItem(R.id.menu_search).collapseActionView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("Bookmarks", shadowOf(activity).getOptionsMenu().findItem(MainActivity.MENU_BOOKMARKS).getTitle().toString());
    }

    @Test
    public void chosenIconShapeIsKeptAndRedrawsTheSearchGrid() throws Exception {
        IconsSearchFragment fragment = openSearch();
        View icon = fragment.recyclerView.getChildAt(0).findViewById(R.id.icon);
        assertFalse(icon.getClipToOutline());
        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.menu_icon_shape, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks option index 1, which is then expected to be stored as the shape and to make icons
        // clip to their outline.
        shadowOf(dialog).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, IconShapeDialog.getShape(activity));
        // The titles are not used here; the call is made for its effect on the recycler view
        // before the first child is read again.
        IconsFragmentTest.titles(fragment.recyclerView);
        assertTrue(fragment.recyclerView.getChildAt(0).findViewById(R.id.icon).getClipToOutline());
    }

    @Test
    public void failedLoadShowsMessage() throws Exception {
        // One section whose second argument is null makes the icon load fail, which should surface
        // as the load-failed toast.
        MainActivity.sections = new ArrayList(Arrays.asList(new AppInfo("Broken", null)));
        openSearch();
        assertEquals(activity.getString(R.string.icons_load_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void naturalOrderComparesNumbersByValue() {
        NaturalOrderComparator comparator = new NaturalOrderComparator();
        // Digit runs compare by value: 2 before 10, 10 after 9 even with a suffix, a bare prefix
        // before "icon 1", and 007 equal to 7.
        assertTrue(comparator.compare("icon 2", "icon 10") < 0);
        assertTrue(comparator.compare("icon 10", "icon 9b") > 0);
        assertTrue(comparator.compare("icon", "icon 1") < 0);
        assertEquals(0, comparator.compare("icon 007", "icon 7"));
    }
}
