/*
 * Robolectric tests that drive MainActivity through its menu and check what the IconsFragment grid
 * shows. Each test starts a fresh activity with the bookmarks database cache cleared. select fires
 * a menu id, shown flushes pending fragment transactions, and titles lays out the grid so its
 * children exist to read.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.crimson.iconpack.R;
import com.ralveza.crimson.iconpack.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IconsFragmentTest {
    /**
     * Kept so tests can fire configuration changes and destroy the activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // This clears the cached database, so this test's getInstance opens one for the current
        // application instead of reusing the previous test's.
        BookmarksDatabase.instance = null;
        // setup runs the create, start and resume steps, so onCreate has already shown the first
        // section.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private IconsFragment shown() {
        // Fragment commits are asynchronous; idling the main looper applies them before the
        // content fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (IconsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private void select(int itemId) {
        // This calls the activity's handler directly with a menu item carrying only the id.
        activity.onOptionsItemSelected(new RoboMenuItem(itemId));
    }

    static List<String> titles(RecyclerView grid) {
        // The grid is measured and laid out at 1080x1920 so the RecyclerView creates and binds its
        // children; before layout getChildCount is 0, and only the laid-out children are listed.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return titles;
    }

    @Test
    public void startShowsFirstSectionAndMenuReachesEverySection() {
        IconsFragment fragment = shown();
        // The start grid shows section 0, titled Apps.
        assertEquals(Arrays.asList("A4a Radar", "Abanca", "Acalendar", "Android Auto"), titles(fragment.recyclerView));
        assertEquals("Apps", ((AppInfo) MainActivity.sections.get(0)).getTitle());
        assertEquals("System", ((AppInfo) MainActivity.sections.get(1)).getTitle());
        android.view.Menu menu = shadowOf(activity).getOptionsMenu();
        // Section items use their index as id, so id 1 is the second section, System.
        assertEquals("System", menu.findItem(1).getTitle().toString());
        assertEquals("Bookmarks", menu.findItem(MainActivity.MENU_BOOKMARKS).getTitle().toString());
    }

    @Test
    public void browseSectionShowsGridLogsViewAndResizesColumns() {
        // The log is cleared first, so the first Analytics entry comes from viewing this section.
        ShadowLog.clear();
        select(1);
        IconsFragment fragment = shown();
        assertEquals(Arrays.asList("Android Auto", "Android Calendar", "Android Device Manager", "Zulily"), titles(fragment.recyclerView));
        // The handler logs the event, a space, then the params map, so a "view" event with
        // section=icons starts this way.
        assertTrue(ShadowLog.getLogsForTag("Analytics").get(0).msg.startsWith("view {section=icons}"));
        GridLayoutManager grid = (GridLayoutManager) fragment.recyclerView.getLayoutManager();
        // Four columns in portrait; after the landscape qualifier and configuration change, the
        // same layout manager must report six.
        assertEquals(4, grid.getSpanCount());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(6, grid.getSpanCount());
    }

    @Test
    public void bookmarksListToggledIconsAndShowEmptyViewWhenNone() {
        IconsFragment section = shown();
        // The grid is laid out first so that child 1, Abanca in the first section, exists to
        // click.
        titles(section.recyclerView);
        section.recyclerView.getChildAt(1).findViewById(R.id.bookmark_button).performClick();
        select(MainActivity.MENU_BOOKMARKS);
        IconsFragment bookmarks = shown();
        assertEquals(Arrays.asList("Abanca"), titles(bookmarks.recyclerView));
        assertEquals(View.GONE, bookmarks.emptyView.getVisibility());

        // Toggled again from the bookmarks grid, the icon leaves it at once.
        bookmarks.recyclerView.getChildAt(0).findViewById(R.id.bookmark_button).performClick();
        // The item leaves the adapter at once, with no need to reopen the bookmarks screen.
        assertEquals(0, bookmarks.adapter.getItemCount());
        assertEquals(View.VISIBLE, bookmarks.emptyView.getVisibility());
        // The empty view must show its image once no bookmarks are left.
        assertNotNull(((android.widget.ImageView) bookmarks.emptyView.findViewById(R.id.bookmark_image)).getDrawable());
    }

    @Test
    public void bookmarksOutliveTheAppAndIgnoreRepeats() {
        // This is the first icon of the second section, shown as Android Auto.
        AppInfo icon = (AppInfo) ((AppInfo) MainActivity.sections.get(1)).getIcons().get(0);
        BookmarksDatabase.getInstance(activity).setBookmarked(icon, true);
        // The repeat must not add a second bookmark, as the single title checked at the end shows.
        BookmarksDatabase.getInstance(activity).setBookmarked(icon, true);
        // The database is closed and its cache cleared, so the new activity reads what was stored
        // rather than an object held in memory.
        BookmarksDatabase.getInstance(activity).close();
        BookmarksDatabase.instance = null;
        controller.destroy();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        select(MainActivity.MENU_BOOKMARKS);
        // The icon must appear exactly once after the new activity starts.
        assertEquals(Arrays.asList("Android Auto"), titles(shown().recyclerView));
    }
}
