package app.render;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An immutable list; its iterators refuse writes.
 */
public abstract class ImmutableListBase extends AbstractList implements RandomAccess {

    /**
     * The first size elements of the array, as a list that reads through to it.
     */
    public static ImmutableListBase fromArray(Object[] array, int size) {
        return new ImmutableListBase() {
            @Override
            public Object get(int index) {
                // Checked against size, not the array length, so slots past size cannot be read.
                if (index < 0 || index >= size) {
                    throw new IndexOutOfBoundsException("index " + index + ", size " + size);
                }
                // Reads through to the array: a later write to it shows in this list.
                return array[index];
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Override
    public ReadOnlyListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }
}
