// Stand-in for com.afollestad.materialdialogs: 0.9.6.0 is served, but not the old support libraries
// it needs. Its builder members have the served jar's names.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class MaterialDialog extends Dialog {

    MaterialDialog(Builder builder) {
        super(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * builder.context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(builder.context);
        title.setText(builder.title);
        title.setTextSize(20);
        title.setTypeface(builder.titleTypeface);
        root.addView(title);

        // This stub inflates builder.layout whether or not customView was called, so with layout
        // still 0 it fails here, unlike the library, which builds a dialog without a custom view.
        View custom = LayoutInflater.from(builder.context).inflate(builder.layout, root, false);
        setTypeface(custom, builder.contentTypeface);
        if (builder.wrapInScrollView) {
            ScrollView scroll = new ScrollView(builder.context);
            scroll.addView(custom);
            custom = scroll;
        }
        root.addView(custom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        // The stub adds the positive button even when positiveText was never set, unlike the
        // library, which shows it only once positive text is given.
        Button positive = new Button(builder.context);
        positive.setText(builder.positiveText);
        positive.setTypeface(builder.contentTypeface);
        positive.setOnClickListener(view -> dismiss());
        root.addView(positive);
        setContentView(root);
    }

    private static void setTypeface(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setTypeface(((ViewGroup) view).getChildAt(i), typeface);
            }
        }
    }

    public static class Builder {
        final Context context;
        int layout;
        boolean wrapInScrollView;
        Typeface titleTypeface;
        Typeface contentTypeface;
        CharSequence title;
        CharSequence positiveText;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder customView(int layout, boolean wrapInScrollView) {
            this.layout = layout;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder typeface(Typeface titleTypeface, Typeface contentTypeface) {
            this.titleTypeface = titleTypeface;
            this.contentTypeface = contentTypeface;
            return this;
        }

        public Builder title(int title) {
            this.title = context.getText(title);
            return this;
        }

        public Builder positiveText(int positiveText) {
            this.positiveText = context.getText(positiveText);
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
