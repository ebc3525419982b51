/*
 * Holds public, mutable paging and grid state, with getters for the column, page index, page and
 * row counts. Nothing here computes or checks these fields, so callers must keep them consistent.
 */
package app.render;

import java.util.ArrayList;
import java.util.List;

public class PageLayout {

    public ItemListener listener;
    /**
     * Starts as null rather than an empty array, so readers must check for null.
     */
    public int[] offsets = null;
    public int pageCount = 0;
    public int pageIndex = 0;
    public final List items = new ArrayList();
    /**
     * Starts at -1, which is outside any valid list index.
     */
    public int selectedIndex = -1;
    public boolean dirty;
    public int startIndex;
    public int endIndex;
    public int minSize;
    public int maxSize;
    public int rowCount;
    public int columnCount;

    public PageLayout() {
    }

    public int getColumnCount() {
        return this.columnCount;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public int getRowCount() {
        return this.rowCount;
    }
}
