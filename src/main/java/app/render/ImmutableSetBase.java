package app.render;

import java.util.AbstractSet;

/**
 * An immutable set over an internal array, with a list view of it made once.
 */
public abstract class ImmutableSetBase extends AbstractSet {
    /**
     * transient: not serialized; it is made again on the first asList call after deserialization.
     */
    private transient ImmutableListBase asList;

    public ImmutableListBase asList() {
        // Unsynchronized: threads racing here may each create a list, and the last one is kept.
        ImmutableListBase list = asList;
        if (list == null) {
            list = createAsList();
            asList = list;
        }
        return list;
    }

    public abstract ImmutableListBase createAsList();

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    public abstract int copyIntoArray(Object[] dst, int offset);

    public abstract ReadOnlyIterator unmodifiableIterator();

    public abstract boolean isHashCodeFast();
}
