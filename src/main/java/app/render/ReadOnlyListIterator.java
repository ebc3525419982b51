/*
 * Adds backward movement to ReadOnlyIterator. One shared position serves both directions: next
 * reads at the position and then moves up, while previous moves down and then reads.
 */
package app.render;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A list iterator from a start index that refuses set and add.
 */
public class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {

    public ReadOnlyListIterator(List list, int startIndex) {
        super(list);
        // startIndex may equal the size, which puts the cursor after the last element; for size 3,
        // values 0 through 3 are allowed.
        if (startIndex < 0 || startIndex > list.size()) {
            throw new IndexOutOfBoundsException("index " + startIndex + ", size " + list.size());
        }
        position = startIndex;
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrements first, so right after next returned element 2 (position now 3), previous
        // returns element 2 again.
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        // Is -1 when the cursor is at the start.
        return position - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
