package app.render;

import java.util.Iterator;

public abstract class IteratorHelper {

    /**
     * Removes every element that the iterator has left.
     */
    public static void clear(Iterator iterator) {
        while (iterator.hasNext()) {
            // remove() needs next() before it; an iterator that does not support removal throws
            // UnsupportedOperationException.
            iterator.next();
            iterator.remove();
        }
    }
}
