/*
 * Loads the bold font for dialog titles and the regular font for dialog content from the app's
 * font resources through ResourcesCompat.
 */
package app.render;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.ralveza.crimson.iconpack.R;

/**
 * The typefaces of the app's dialogs.
 */
public class DialogStyle {

    public static Typeface getTitleStyle(Context context) {
        return ResourcesCompat.getFont(context, R.font.bold);
    }

    public static Typeface getContentStyle(Context context) {
        return ResourcesCompat.getFont(context, R.font.regular);
    }
}
