/*
 * Fragment showing an icon grid either for one section, chosen by the "index" argument, or for
 * bookmarked icons when the index is -1. A bookmarks fragment stores itself in the static instance
 * so refresh can reload it from BookmarksDatabase. Every adapter built goes into adapterRefs so
 * refreshAll can reach each live one. onCreate loads items, onCreateView finds the views, and
 * onViewCreated builds the layout and adapter, so loadIcons and updateEmptyView need all three
 * done first.
 */
package app.render;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.crimson.iconpack.R;
import com.ralveza.crimson.iconpack.activities.MainActivity;
import com.ralveza.crimson.iconpack.applications.AppSettings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IconsFragment extends Fragment {

    /**
     * Held weakly so a destroyed bookmarks fragment can still be collected; it holds only the
     * latest bookmarks fragment set in onCreate.
     */
    public static WeakReference instance = new WeakReference(null);
    /**
     * One weak entry is added per onViewCreated, and refreshAll skips entries whose adapter was
     * collected.
     */
    public static final List adapterRefs = new ArrayList();

    public List items;
    public IconsAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Set only when the fragment is created with index -1; loadIcons and updateEmptyView act on
     * bookmarks only when it is true.
     */
    public boolean showingBookmarks = false;
    public View emptyView;
    public boolean noBookmarks = false;

    /**
     * The section index goes into the arguments bundle so it survives fragment re-creation; -1
     * selects the bookmarks view.
     */
    public static IconsFragment newInstance(int section) {
        IconsFragment iconsFragment = new IconsFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("index", section);
        iconsFragment.setArguments(arguments);
        return iconsFragment;
    }

    public static void refresh() {
        if (instance.get() != null) {
            ((IconsFragment) instance.get()).loadIcons();
        }
    }

    public static void refreshAll() {
        for (Object reference : adapterRefs) {
            WeakReference wr = (WeakReference) reference;
            if (wr.get() != null)
                ((IconsAdapter) wr.get()).refreshItems();
        }
    }

    public void loadIcons() {
        // isAdded guards requireActivity, which throws when the fragment is detached; section
        // fragments never reload here.
        if (showingBookmarks && isAdded()) {
            items = BookmarksDatabase.getInstance(requireActivity()).getBookmarkedIcons(requireActivity());
            adapter.setItems(items);
            updateEmptyView();
        }
    }

    public final void updateEmptyView() {
        // The empty view shows only for a bookmarks list with no items; a section with no icons
        // still shows the empty grid.
        if (!showingBookmarks || items.size() != 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        com.danimahardhika.android.helpers.core.b.a(this.recyclerView, requireActivity().getResources().getInteger(R.integer.icons_column_count));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = new ArrayList();
        int position = this.requireArguments().getInt("index");
        // Bookmarks are read here, so noBookmarks records whether the list was empty at creation.
        if (position == -1) {
            items = BookmarksDatabase.getInstance(requireActivity()).getBookmarkedIcons(requireActivity());
            instance = new WeakReference(this);
            showingBookmarks = true;
            noBookmarks = items.size() == 0;
        } else if (MainActivity.sections != null) {
            items = ((AppInfo) MainActivity.sections.get(position)).getIcons();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_icons, container, false);
        emptyView = view.findViewById(R.id.no_bookmarks_found_container);
        recyclerView = view.findViewById(R.id.icons_grid);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppSettings.getInstance().getAnalytics().logEvent("view", (new HashMap<String,String>() {{
            this.put("section", "icons");
        }}));


        // Runs before the adapter exists; it needs only emptyView, recyclerView and items, and all
        // three are set by now.
        updateEmptyView();

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The column count comes from a resource, so it can differ by configuration such as
        // orientation.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), requireActivity().getResources().getInteger(R.integer.icons_column_count));
        recyclerView.setLayoutManager(gridLayoutManager);

        new me.zhanghai.android.fastscroll.FastScrollerBuilder(recyclerView)
                .useMd2Style()
                .setPopupTextProvider(position -> {
                    return sectionLetter(position);
                })
                .build();

        ((ImageView) emptyView.findViewById(R.id.bookmark_image))
                .setImageDrawable(Drawables.getTintedDrawable(requireActivity(), R.drawable.ic_bookmark, com.danimahardhika.android.helpers.core.a.a(requireActivity(), android.R.attr.textColorSecondary)));

        // The adapter receives the same items list the fragment holds, plus this fragment and the
        // bookmarks flag.
        adapter = new IconsAdapter(requireActivity(), this.items, IconsFragment.this, showingBookmarks);

        recyclerView.setAdapter(adapter);

        adapterRefs.add(new WeakReference(adapter));
    }

    /**
     * Fast-scroll bubble text is the first character of the custom name when it is non-empty,
     * otherwise of the name. A null or empty name gives "".
     */
    private String sectionLetter(int position) {
        AppInfo info = (AppInfo) items.get(position);
        String name = info.getName();
        if (info.getCustomName() != null && !info.getCustomName().contentEquals("")) {
            name = info.getCustomName();
        }
        if (name != null && !name.isEmpty()) {
            return name.substring(0, 1);
        }
        return "";

    }

}
