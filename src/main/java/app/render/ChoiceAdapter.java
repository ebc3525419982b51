/*
 * Adapter for a single-choice list of purchase options. Each row shows a name and price beside a
 * radio button. A tap on the row stores its position in selected and redraws the list, so only
 * that row's radio shows as checked. selectedItem returns the option at selected.
 */
package app.render;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralveza.crimson.iconpack.R;

import java.util.List;

public class ChoiceAdapter extends BaseAdapter {

    public final Context context;
    public final List choices;
    /**
     * Index into choices that starts at the first option; selectedItem throws on an empty list
     * because index 0 then does not exist.
     */
    public int selected = 0;

    public ChoiceAdapter(Context context, List choices) {
        this.context = context;
        this.choices = choices;
    }

    /**
     * notifyDataSetChanged makes visible rows rebind through getView, which checks each radio
     * again against selected.
     */
    private void select(int position, View view) {
        this.selected = position;
        notifyDataSetChanged();
    }

    @Override
    public PurchaseOption getItem(int i) {
        return (PurchaseOption) this.choices.get(i);
    }

    public PurchaseOption selectedItem() {
        return (PurchaseOption) this.choices.get(selected);
    }

    @Override
    public int getCount() {
        return this.choices.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Rows are recycled: a new row is inflated, and its ViewHolder stored in the tag, only
        // when no old view is offered; otherwise the holder from the tag is reused and
        // findViewById is not repeated.
        if (convertView == null) {
            convertView = View.inflate(this.context, R.layout.fragment_inapp_dialog_item_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (position >= 0 && position < this.choices.size()) {
            PurchaseOption choice = (PurchaseOption) this.choices.get(position);
            if (choice != null) {
                ViewHolder.getRadio(viewHolder).setChecked(this.selected == position);
                // Example: name "Coffee" and price "$1" give the label "Coffee - $1".
                String purchaseLabel = choice.getName() + " - " + choice.getPrice();
                ViewHolder.getLabel(viewHolder).setText(purchaseLabel);
                // The listener captures this row's position, so a recycled row gets a new listener
                // on each bind.
                ViewHolder.getContainer(viewHolder).setOnClickListener(view -> select(position, view));
            }
        }
        return convertView;
    }

    public static class ViewHolder {
        public final RadioButton radio;
        public final TextView label;
        public final LinearLayout container;

        public ViewHolder(View view) {
            this.radio = view.findViewById(R.id.radio);
            this.label = view.findViewById(R.id.name);
            this.container = view.findViewById(R.id.container);
        }

        public static RadioButton getRadio(ViewHolder viewHolder) {
            return viewHolder.radio;
        }

        public static TextView getLabel(ViewHolder viewHolder) {
            return viewHolder.label;
        }

        public static LinearLayout getContainer(ViewHolder viewHolder) {
            return viewHolder.container;
        }
    }

}
