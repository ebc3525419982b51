/*
 * Immutable set backed by two arrays. elements keeps the members in order for iteration and
 * copying, and table is an open-addressing hash table that contains searches with linear probing.
 * Only the first size slots of elements belong to the set, and the hash code is supplied to the
 * constructor already computed.
 */
package app.render;

import java.util.Iterator;

public final class ImmutableArraySet extends ImmutableSetBase {
    public static final Object[] EMPTY_ARRAY;
    public static final ImmutableArraySet EMPTY;
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    static {
        Object[] empty = new Object[0];
        EMPTY_ARRAY = empty;
        EMPTY = new ImmutableArraySet(empty, 0, empty, 0, 0);
    }

    public ImmutableArraySet(Object[] elements, int hashCode,
                      Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        // Example: size 3 and offset 2 fill dst[2..4] and return 5, the next free index.
        System.arraycopy(this.elements, 0, dst, offset, this.size);
        return offset + this.size;
    }

    @Override
    public final boolean contains(Object obj) {
        Object[] table = this.table;
        // Builders must leave at least one null slot in table, because the probe below stops only
        // at a match or a null.
        if (obj == null || table.length == 0) {
            return false;
        }
        int hash = HashMixer.smear(obj);
        while (true) {
            // Masking wraps the index: with mask 7, a smeared hash of 13 starts at slot 5, and
            // probing past slot 7 returns to slot 0.
            hash &= this.mask;
            Object candidate = table[hash];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(obj)) {
                break;
            }
            hash++;
        }
        return true;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableListBase createAsList() {
        return ImmutableListBase.fromArray(this.elements, this.size);
    }

    @Override
    public final int size() {
        return this.size;
    }

    protected boolean isPartialView() {
        throw new AbstractMethodError();
    }

    @Override
    public final boolean isHashCodeFast() {
        return true;
    }
}
