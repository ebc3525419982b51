/*
 * Feeds a list of OtherApp entries to an Android list view. getView inflates a row or reuses one,
 * fills its icon and two texts, and sets a tap that opens the app's url.
 */
package app.render;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralveza.crimson.iconpack.R;

import java.util.List;

/**
 * A row an app (icon, name and description); a tap opens the app's store page.
 */
public class OtherAppsAdapter extends BaseAdapter {
    private final Context context;
    /**
     * A raw list; each element must be an OtherApp, or the cast in getItem throws
     * ClassCastException.
     */
    private final List apps;

    public OtherAppsAdapter(Context context, List apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public OtherApp getItem(int position) {
        return (OtherApp) apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Only a null view is inflated. A recycled row has all three fields overwritten below, so
        // none of its old data shows.
        if (view == null) {
            view = View.inflate(context, R.layout.item_other_app, null);
        }
        OtherApp app = getItem(position);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(app.getIcon());
        ((TextView) view.findViewById(R.id.name)).setText(app.getName());
        ((TextView) view.findViewById(R.id.desc)).setText(app.getDescription());
        // The listener is set again on each bind, so a recycled row opens the app it now shows,
        // not an earlier one.
        view.setOnClickListener(row -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getUrl()))));
        return view;
    }
}
