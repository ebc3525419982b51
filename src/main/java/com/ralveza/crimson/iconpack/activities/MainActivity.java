/*
 * Loads the icon sections into the static sections list, then shows a grid fragment for the first
 * section, or for index -1 (also used for bookmarks) when the list is empty. The options menu
 * lists one item per section, using its index as both id and order, followed by fixed items with
 * ids from 1000. Choosing an item swaps the fragment in android.R.id.content or opens a dialog.
 * Search mode, set through setSearchMode, leaves the menu without this activity's items.
 */
package com.ralveza.crimson.iconpack.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralveza.crimson.iconpack.R;

import java.util.ArrayList;
import java.util.List;

import app.render.AppInfo;
import app.render.IconsFragment;
import app.render.IconsLoader;
import app.render.IconsSearchFragment;
import app.render.InAppDialog;
import app.render.OtherAppsDialog;
import app.render.PrivacyFragment;
import app.render.SearchModeHost;

/**
 * The launcher: shows the first section's icons, and its menu reaches every screen of the app.
 */
public class MainActivity extends FragmentActivity implements SearchModeHost {
    /**
     * Fixed ids start at 1000 so they never collide with section item ids, which run from 0 to
     * sections.size() - 1. onOptionsItemSelected tells the two apart by that range.
     */
    public static final int MENU_BOOKMARKS = 1000;
    public static final int MENU_SEARCH = 1001;
    public static final int MENU_PRIVACY = 1002;
    public static final int MENU_OTHER_APPS = 1003;
    public static final int MENU_PURCHASE = 1004;

    /**
     * The sections of res/xml/drawable.xml (AppInfo each), as IconsLoader reads them.
     */
    public static List sections;

    /**
     * While true, onCreateOptionsMenu adds none of this activity's items.
     */
    private boolean searchMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            IconsLoader.load(this, true);
        } catch (Exception e) {
            Log.e("MainActivity", "icons failed to load", e);
            sections = new ArrayList();
        }
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // already shown, and replacing it here would discard that state.
        if (savedInstanceState == null) {
            // For example, with two sections this shows index 0; with none it shows -1, the same
            // argument the Bookmarks item passes.
            show(IconsFragment.newInstance(sections.isEmpty() ? -1 : 0));
        }
    }

    public void show(Fragment fragment) {
        // There is no addToBackStack, so Back does not return to the grid this fragment replaces.
        // commit is asynchronous and runs later on the main thread.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    public void setSearchMode(boolean on) {
        searchMode = on;
        // This makes the system call onCreateOptionsMenu again, so items vanish or return to match
        // the new mode.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (searchMode) {
            return super.onCreateOptionsMenu(menu);
        }
        // Each section's index is its id and its order: with sections Apps and System, the items
        // get ids 0 and 1 and orders 0 and 1.
        for (int i = 0; i < sections.size(); i++) {
            menu.add(Menu.NONE, i, i, ((AppInfo) sections.get(i)).getTitle());
        }
        // The fixed items all take order sections.size(), which places them after every section
        // item.
        menu.add(Menu.NONE, MENU_BOOKMARKS, sections.size(), "Bookmarks");
        menu.add(Menu.NONE, MENU_SEARCH, sections.size(), "Search");
        menu.add(Menu.NONE, MENU_PRIVACY, sections.size(), "Privacy");
        menu.add(Menu.NONE, MENU_OTHER_APPS, sections.size(), R.string.home_more_apps_header);
        // The purchase item appears only when the enable_donation boolean resource is true.
        if (getResources().getBoolean(R.bool.enable_donation)) {
            menu.add(Menu.NONE, MENU_PURCHASE, sections.size(), "Purchase options");
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Bookmarks is tested before the section range, and both open an IconsFragment, with -1
        // meaning bookmarks.
        if (id == MENU_BOOKMARKS) {
            show(IconsFragment.newInstance(-1));
        } else if (id >= 0 && id < sections.size()) {
            show(IconsFragment.newInstance(id));
        } else if (id == MENU_SEARCH) {
            // Unlike show, this adds the transaction to the back stack, so Back pops the search
            // fragment; setSearchMode(true) then hides the menu items.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new IconsSearchFragment()).addToBackStack(null).commit();
            setSearchMode(true);
        } else if (id == MENU_PRIVACY) {
            show(new PrivacyFragment());
        } else if (id == MENU_OTHER_APPS) {
            OtherAppsDialog.showDialog(getSupportFragmentManager());
        } else if (id == MENU_PURCHASE) {
            InAppDialog.showDialog(getSupportFragmentManager());
        } else {
            // Unhandled ids fall through to the superclass; every branch above returns true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
