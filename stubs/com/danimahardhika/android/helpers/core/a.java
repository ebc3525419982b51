// Stand-in for the colour helper of com.danimahardhika.android.helpers.core (not served), under the
// name its callers use.
package com.danimahardhika.android.helpers.core;

import android.content.Context;
import android.content.res.TypedArray;

public class a {

    /**
     * The colour that the theme attribute resolves to in the context's theme (a colour list's
     * default colour), or 0 when the theme has none.
     */
    public static int a(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }
}
