/*
 * RecyclerView adapter that binds AppInfo icons to grid cells. It keeps the full list in items and
 * the list actually bound in shown. setItems resets both to the same list. search rebuilds shown
 * as a filtered copy and leaves items intact, so each search filters the full set rather than the
 * last result.
 */
package app.render;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.crimson.iconpack.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid cells of icons: image in the kept icon shape, title and a bookmark toggle, bright while
 * bookmarked. search narrows the cells to the icons whose title holds the query.
 */
public class IconsAdapter extends RecyclerView.Adapter<IconsAdapter.ViewHolder> {
    private final Context context;
    private List items;
    private List shown;

    public IconsAdapter(Context context, List items, Fragment fragment, boolean bookmarks) {
        this.context = context;
        this.items = items;
        // shown starts as the same list object as items, so until a search runs, both name one
        // list.
        this.shown = items;
    }

    public void setItems(List items) {
        this.items = items;
        this.shown = items;
        notifyDataSetChanged();
    }

    public void search(String query) {
        // A fresh list, so filtering never alters items. An empty query matches every title,
        // because every string contains the empty string.
        shown = new ArrayList();
        for (Object item : items) {
            // Case is folded on both sides, so the query "cam" matches a title "Camera".
            if (((AppInfo) item).getTitle().toLowerCase().contains(query.toLowerCase())) {
                shown.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public void refreshIcons() {
        notifyDataSetChanged();
    }

    public void refreshItems() {
        notifyDataSetChanged();
    }

    /**
     * Bookmarks the icon, or takes its bookmark away, then brings the open grids up to date.
     */
    public void toggleBookmark(AppInfo icon) {
        BookmarksDatabase database = BookmarksDatabase.getInstance(context);
        // Writes the opposite of the current state, so the database read just before decides
        // whether the bookmark is added or removed.
        database.setBookmarked(icon, !database.isBookmarked(icon.getName()));
        IconsFragment.refresh();
        IconsFragment.refreshAll();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions index into shown, not items, so they follow the current search.
        AppInfo icon = (AppInfo) shown.get(position);
        holder.icon.setImageResource(icon.getDrawable());
        IconShapeDialog.applyShape(holder.icon);
        holder.name.setText(icon.getTitle());
        // Read anew on every bind, so a toggle shows up once the grids are refreshed.
        holder.bookmark.setAlpha(BookmarksDatabase.getInstance(context).isBookmarked(icon.getName()) ? 1f : 0.3f);
        holder.bookmark.setOnClickListener(view -> toggleBookmark(icon));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final ImageView bookmark;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            name = view.findViewById(R.id.name);
            bookmark = view.findViewById(R.id.bookmark_button);
        }
    }
}
