package app.render;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class Drawables {

    /**
     * A copy of the drawable tinted with color; the shared drawable is left as it is.
     */
    public static Drawable getTintedDrawable(Context context, int res, int color) {
        // mutate gives this drawable its own state, so the tint does not spread to other uses of
        // the same resource.
        Drawable drawable = ContextCompat.getDrawable(context, res).mutate();
        drawable.setTint(color);
        return drawable;
    }
}
