package app.render;

import java.util.Iterator;

/**
 * An iterator of ints: next boxes what nextInt returns.
 */
public abstract class PrimitiveIntIterator implements Iterator {

    public abstract int nextInt();

    /**
     * Each call boxes the int; callers that want plain ints use nextInt.
     */
    @Override
    public final Integer next() {
        return nextInt();
    }
}
