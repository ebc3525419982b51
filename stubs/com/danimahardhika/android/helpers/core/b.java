// Stand-in for the grid helper of com.danimahardhika.android.helpers.core (not served), under the
// name its callers use.
package com.danimahardhika.android.helpers.core;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class b {

    /**
     * Sets the span count of the list's grid anew; a list without a grid is left as it is.
     */
    public static void a(RecyclerView recyclerView, int spanCount) {
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(spanCount);
        }
    }
}
