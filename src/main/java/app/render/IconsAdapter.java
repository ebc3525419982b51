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

import java.util.List;

/**
 * Grid cells of icons: image, title and a bookmark toggle, bright while bookmarked.
 */
public class IconsAdapter extends RecyclerView.Adapter<IconsAdapter.ViewHolder> {
    private final Context context;
    private List items;

    public IconsAdapter(Context context, List items, Fragment fragment, boolean bookmarks) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List items) {
        this.items = items;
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
        AppInfo icon = (AppInfo) items.get(position);
        holder.icon.setImageResource(icon.getDrawable());
        holder.name.setText(icon.getTitle());
        holder.bookmark.setAlpha(BookmarksDatabase.getInstance(context).isBookmarked(icon.getName()) ? 1f : 0.3f);
        holder.bookmark.setOnClickListener(view -> toggleBookmark(icon));
    }

    @Override
    public int getItemCount() {
        return items.size();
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
