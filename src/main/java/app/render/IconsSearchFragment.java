/*
 * Screen that loads every icon in the background, shows them in a searchable grid and filters the
 * grid as the user types. onViewCreated sets up the grid and starts IconsLoadTask. Its loadIcons
 * gathers icons from MainActivity.sections into a set and sorts them by title, and onPostExecute
 * builds the adapter and applies any query already typed. The search field comes from the options
 * menu, so typing can reach updateQuery before the adapter exists; that case ends in its exception
 * handler. A static weak reference to the current adapter lets notifyInstance refresh icons from
 * elsewhere, and onDestroy cancels the load and clears that reference.
 */
package app.render;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pluscubed.recyclerfastscroll.RecyclerFastScroller;
import com.ralveza.crimson.iconpack.R;
import com.ralveza.crimson.iconpack.activities.MainActivity;
import com.ralveza.crimson.iconpack.applications.AppSettings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IconsSearchFragment extends Fragment {
   /**
    * Holds the latest adapter weakly, so notifyInstance can reach it without keeping it alive. It
    * is set after each successful load and cleared in onDestroy.
    */
   public static WeakReference instance;
   public IconsAdapter adapter;
   public RecyclerView recyclerView;
   public RecyclerFastScroller fastScroller;
   public TextView resultText;
   public EditText searchInput;
   /**
    * The running load: set in onViewCreated, set to null once results are delivered, and cancelled
    * in onDestroy if still set.
    */
   public IconsBackgroundTask searchTask;

   /**
    * onPreExecute must run before loadIcons, because loadIcons adds into the set that onPreExecute
    * creates.
    */
   public class IconsLoadTask extends IconsBackgroundTask {
      /**
       * Being a set, icons that are equal under their equals method are kept once, even when
       * several sections list them.
       */
      public Set foundIcons;
      public List sortedApps;

      public IconsLoadTask() {
      }

      @Override
      public void onPostExecute(boolean success) {
         // Nothing is delivered if the fragment is detached or its activity is finishing; in that
         // case searchTask stays set.
         if (IconsSearchFragment.this.getActivity() == null) {
            return;
         }
         if (IconsSearchFragment.this.getActivity().isFinishing()) {
            return;
         }
         // Setting this to null marks loading as finished, so onDestroy has nothing left to
         // cancel.
         IconsSearchFragment.this.searchTask = null;
         if (success) {
            IconsSearchFragment.this.adapter = new IconsAdapter(IconsSearchFragment.this.getActivity(), this.sortedApps, IconsSearchFragment.this, false);
            // Publishes the new adapter so that notifyInstance refreshes this one.
            IconsSearchFragment.instance = new WeakReference(adapter);
            IconsSearchFragment.this.recyclerView.setAdapter(adapter);
            // Text typed while loading filters the new list; an empty field shows it all.
            IconsSearchFragment.this.updateQuery(IconsSearchFragment.this.searchInput.getText().toString());
            IconsSearchFragment.this.searchInput.requestFocus();
            KeyboardHelper.show(IconsSearchFragment.this.getActivity());
         } else {
            Toast.makeText(IconsSearchFragment.this.getActivity(), R.string.icons_load_failed, Toast.LENGTH_LONG).show();
         }
      }

      @Override
      public void onPreExecute() {
         // A fresh set is made for each run, before loadIcons fills it.
         this.foundIcons = new HashSet();
      }

      @Override
      public boolean loadIcons() {
         // A task cancelled before it starts loads nothing and reports false.
         if (this.isCancelled()) {
            return false;
         }
         try {
            Thread.sleep(1L);
            // requireActivity throws if the fragment is detached; the catch below turns that into
            // a false result.
            IconsLoader.load(IconsSearchFragment.this.requireActivity(), false);
            for(AppInfo info : (List<AppInfo>) MainActivity.sections) {
               // When the all-icons section is shown, any section whose title matches it is
               // skipped; otherwise the icons of every section are added.
               if (AppSettings.getInstance().isAllIconsSectionShown()) {
                  if (!info.getTitle().equals(AppSettings.getInstance().getAllIconsSectionTitle())) {
                     this.foundIcons.addAll(info.getIcons());
                  }
               } else {
                  this.foundIcons.addAll(info.getIcons());
               }
            }
            this.sortedApps = new ArrayList(this.foundIcons);
            // Titles are lowercased and trimmed before comparing, so "Camera" and " camera"
            // compare as the same string.
            Collections.sort(this.sortedApps, new NaturalOrderComparator() {
               @Override
               public int compare(Object first, Object second) {
                  return super.compare(((AppInfo) first).getTitle().toLowerCase().trim(), ((AppInfo) second).getTitle().toLowerCase().trim());
               }
            });
            return true;
         } catch (Exception e) {
            AppLog.error(Log.getStackTraceString(e));
            return false;
         }
      }
   }

   public IconsSearchFragment() {
   }

   /**
    * Emptying the field fires onTextChanged, which shows the full list again and hides the clear
    * button.
    */
   private void clearQuery(View view) {
      this.searchInput.setText("");
   }

   /**
    * Returning false leaves the click unconsumed, so normal menu handling still runs after the
    * dialog is shown.
    */
   private boolean onShapeMenuClick(MenuItem item) {
      IconShapeDialog.showDialog(this.requireActivity().getSupportFragmentManager());
      return false;
   }

   /**
    * Does nothing when no adapter has been published or when it has already been collected.
    */
   public static void notifyInstance() {
      if (instance != null) {
         if (instance.get() != null) {
            ((IconsAdapter)instance.get()).refreshIcons();
         }
      }
   }

   /**
    * Filters the adapter, then shows a no-result message when nothing matches and hides the
    * message otherwise. Any exception, such as a call made before the adapter is built, is logged
    * and the view is left as it was.
    */
   public final void updateQuery(String query) {
      try {
         this.adapter.search(query);
         if (this.adapter.getItemCount() == 0) {
            // For example, a query "xyz" with zero matches fills the search_noresult string with
            // "xyz".
            String message = this.requireActivity().getResources().getString(R.string.search_noresult, query);
            this.resultText.setText(message);
            this.resultText.setVisibility(View.VISIBLE);
         } else {
            this.resultText.setVisibility(View.GONE);
         }

      } catch (Exception e) {
         AppLog.error(Log.getStackTraceString(e));

      }
   }

   @Override
   public void onConfigurationChanged(Configuration configuration) {
      super.onConfigurationChanged(configuration);
      // Passes the grid and the column count for the new configuration to a helper, so the column
      // count follows rotation and similar changes.
      com.danimahardhika.android.helpers.core.b.a(this.recyclerView, this.requireActivity().getResources().getInteger(R.integer.icons_column_count));
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      inflater.inflate(R.menu.menu_icons_search, menu);
      MenuItem searchItem = menu.findItem(R.id.menu_search);
      MenuItem shapeItem = menu.findItem(R.id.menu_icon_shape);
      View actionView = searchItem.getActionView();
      // The shape option appears only on API 26 and above when the pack includes adaptive icons;
      // in that case the padding of the search container is removed.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.requireActivity().getResources().getBoolean(R.bool.includes_adaptive_icons)) {
         actionView.findViewById(R.id.container).setPadding(0, 0, 0, 0);
      } else {
         shapeItem.setVisible(false);
      }

      View clearButton = actionView.findViewById(R.id.clear_query_button);
      this.searchInput = actionView.findViewById(R.id.search_input);
      this.searchInput.setHint(R.string.search_icon);
      // The field opens at once, and collapsing it closes this screen.
      searchItem.expandActionView();
      searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
         // The host activity must implement SearchModeHost, or this cast throws.
         public static void resetSearchMode(Activity activity) {
            ((SearchModeHost)activity).setSearchMode(false);
         }
         @Override
         public boolean onMenuItemActionCollapse(MenuItem item) {
            // Collapsing pops this fragment off the back stack and, 500 ms later, takes the host
            // out of search mode. The activity is captured first because the fragment may be
            // detached by the time the delayed call runs.
            FragmentManager fragmentManager = IconsSearchFragment.this.requireActivity().getSupportFragmentManager();
            fragmentManager.popBackStack();
            Activity activity = IconsSearchFragment.this.requireActivity();
            (new Handler(Looper.getMainLooper())).postDelayed(() -> resetSearchMode(activity), 500L);
            return true;
         }
         @Override
         public boolean onMenuItemActionExpand(MenuItem item) {
            // Returning true lets the field expand.
            return true;
         }
      });
      this.searchInput.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
         }

         @Override
         public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            String query = sequence.toString();
            IconsSearchFragment.this.updateQuery(query);
            // The clear button shows only while there is text.
            int visibility = query.contentEquals("") ? View.GONE : View.VISIBLE;
            clearButton.setVisibility(visibility);
         }
      });
      // Clicking the clear button empties the field, which in turn refilters the grid through the
      // text watcher.
      clearButton.setOnClickListener((view) -> clearQuery(view));
      shapeItem.setOnMenuItemClickListener((item) -> onShapeMenuClick(item));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_icons_search, container, false);
      this.recyclerView = view.findViewById(R.id.icons_grid);
      this.fastScroller = view.findViewById(R.id.fastscroll);
      this.resultText = view.findViewById(R.id.search_result);
      return view;
   }

   @Override
   public void onDestroy() {
      // An unfinished load is cancelled, so its results never reach a destroyed fragment's views.
      if (this.searchTask != null) {
         this.searchTask.cancel(true);
      }

      // Dropping the static reference keeps notifyInstance from refreshing this adapter after it
      // is gone.
      instance = null;
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         // Glide's memory cache is cleared only while an activity is still available to reach it.
         com.bumptech.glide.Glide.get(activity).clearMemory();
      }

      super.onDestroy();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      AppSettings.getInstance().getAnalytics().logEvent("view", new HashMap() {
         { this.put("section", "icons_search"); }
      });
      // Requests the options menu, which supplies the search field.
      this.setHasOptionsMenu(true);
      this.recyclerView.setHasFixedSize(true);
      this.recyclerView.setItemAnimator(new DefaultItemAnimator());
      this.recyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(), this.requireActivity().getResources().getInteger(R.integer.icons_column_count)));
      ScrollerStyler.apply(this.fastScroller);
      this.fastScroller.attachRecyclerView(this.recyclerView);
      // Loading starts only after the grid, its layout manager and the fast scroller are ready,
      // since onPostExecute sets the adapter on this grid.
      this.searchTask = (new IconsLoadTask()).execute();
   }
}
