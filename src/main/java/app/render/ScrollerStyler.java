package app.render;

import com.danimahardhika.android.helpers.core.a;
import com.pluscubed.recyclerfastscroll.RecyclerFastScroller;

public class ScrollerStyler {

    /**
     * Colours the scroller's handle with the theme's accent colour.
     */
    public static void apply(RecyclerFastScroller scroller) {
        // Sets the colour once; a later theme change does not update it.
        scroller.setHandleColor(a.a(scroller.getContext(), android.R.attr.colorAccent));
    }
}
