// Stand-in for com.pluscubed.recyclerfastscroll (not served): a bar beside a list that scrolls the
// list to where it is dragged.
package com.pluscubed.recyclerfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerFastScroller extends View {
    private RecyclerView recyclerView;

    public RecyclerFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub has no separate handle, so the color fills the whole view; the library colors only
     * its drag handle.
     */
    public void setHandleColor(int color) {
        setBackgroundColor(color);
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null || getHeight() == 0) {
            return false;
        }
        float fraction = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
        int count = recyclerView.getAdapter().getItemCount();
        if (count > 0) {
            recyclerView.scrollToPosition(Math.round(fraction * (count - 1)));
        }
        return true;
    }
}
