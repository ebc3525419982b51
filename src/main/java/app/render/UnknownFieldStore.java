/*
 * Stores unknown message fields as raw byte arrays and compares, hashes and sizes them by content.
 * A store starts mutable, and once makeImmutable runs, add throws. The shared default is frozen by
 * its static block before any caller can reach it. merge always builds a fresh, mutable store.
 */
package app.render;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fields of a message that its schema does not name, each kept as its encoded bytes, in the
 * order read. The default instance is empty and immutable.
 */
public final class UnknownFieldStore {
    private static final UnknownFieldStore DEFAULT = new UnknownFieldStore();

    static {
        DEFAULT.makeImmutable();
    }

    private final List fields = new ArrayList();
    private boolean mutable = true;

    public static UnknownFieldStore getDefaultInstance() {
        return DEFAULT;
    }

    public static UnknownFieldStore newInstance() {
        return new UnknownFieldStore();
    }

    public void add(byte[] encodedField) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        // The array is cloned, so later changes to the caller's array leave the stored field as it
        // was; a null array throws NullPointerException.
        fields.add(encodedField.clone());
    }

    /**
     * A new store holding first's fields, then second's.
     */
    public static UnknownFieldStore merge(UnknownFieldStore first, UnknownFieldStore second) {
        UnknownFieldStore merged = newInstance();
        // Only list references are copied, so the merged store holds the same byte arrays as both
        // inputs, and it stays mutable even when they are not.
        merged.fields.addAll(first.fields);
        merged.fields.addAll(second.fields);
        return merged;
    }

    public void makeImmutable() {
        mutable = false;
    }

    public int getSerializedSize() {
        int size = 0;
        for (Object field : fields) {
            // This is the sum of the raw lengths: fields of 3 and 5 bytes give 8, and an empty
            // store gives 0.
            size += ((byte[]) field).length;
        }
        return size;
    }

    @Override
    public boolean equals(Object other) {
        // Two stores are equal when they hold the same count and each position's bytes match;
        // mutability is ignored.
        if (!(other instanceof UnknownFieldStore) || ((UnknownFieldStore) other).fields.size() != fields.size()) {
            return false;
        }
        for (int i = 0; i < fields.size(); i++) {
            if (!Arrays.equals((byte[]) fields.get(i), (byte[]) ((UnknownFieldStore) other).fields.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts at 17 and folds in each field in turn, so an empty store hashes to 17
        // and order matters, as it does for equals.
        int hash = 17;
        for (Object field : fields) {
            hash = 31 * hash + Arrays.hashCode((byte[]) field);
        }
        return hash;
    }
}
