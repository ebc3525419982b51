/*
 * Walks a list front to back by index, calling list.get at each step, so changes made to the list
 * show through.
 */
package app.render;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterates a list by index and refuses remove.
 */
public class ReadOnlyIterator implements Iterator {
    public final List list;
    /**
     * Index of the next element; ReadOnlyListIterator also sets it and moves it down.
     */
    public int position;

    public ReadOnlyIterator(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        // Going past the end throws NoSuchElementException rather than the list's index error.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
