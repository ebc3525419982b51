/*
 * Stores bookmarked icons in an SQLite table keyed by drawable name, with an optional custom name;
 * one shared helper serves all callers. Reads rebuild AppInfo objects through IconsLoader, and
 * writes add or delete rows by name.
 */
package app.render;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The bookmarked icons, kept by drawable name in the order they were bookmarked.
 */
public class BookmarksDatabase extends SQLiteOpenHelper {

    public static BookmarksDatabase instance;

    private BookmarksDatabase(Context context) {
        super(context, "bookmarks.db", null, 1);
    }

    /**
     * Synchronized so two first calls cannot each build a helper; the application context is used
     * so that an activity passed in is not held by the static field.
     */
    public static synchronized BookmarksDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new BookmarksDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // name is the primary key, so each drawable can have at most one bookmark row.
        db.execSQL("CREATE TABLE bookmarks (name TEXT PRIMARY KEY, custom_name TEXT)");
    }

    /**
     * Empty: the schema is at version 1, so there is nothing to migrate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Icons whose drawable the app no longer has are left out.
     */
    public List getBookmarkedIcons(Context context) {
        List icons = new ArrayList();
        // Rows are sorted by rowid, which SQLite assigns as rows are inserted.
        try (Cursor cursor = getReadableDatabase().query("bookmarks", new String[]{"name", "custom_name"}, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                AppInfo icon = IconsLoader.icon(context, cursor.getString(0), cursor.getString(1));
                if (icon != null) {
                    icons.add(icon);
                }
            }
        }
        return icons;
    }

    public boolean isBookmarked(String name) {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "bookmarks", "name = ?", new String[]{name}) > 0;
    }

    public void setBookmarked(AppInfo icon, boolean bookmarked) {
        if (bookmarked) {
            ContentValues values = new ContentValues();
            values.put("name", icon.getName());
            values.put("custom_name", icon.getCustomName());
            // CONFLICT_IGNORE leaves an existing row untouched, so bookmarking an icon again
            // neither moves it nor changes its stored custom name.
            getWritableDatabase().insertWithOnConflict("bookmarks", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        } else {
            getWritableDatabase().delete("bookmarks", "name = ?", new String[]{icon.getName()});
        }
    }
}
