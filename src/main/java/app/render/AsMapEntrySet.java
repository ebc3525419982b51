package app.render;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The entries of a multimap's map view, their values wrapped by the owner.
 */
public class AsMapEntrySet extends AbstractSet {
    public final WrappedAsMap asMap;

    public AsMapEntrySet(WrappedAsMap asMap) {
        this.asMap = asMap;
    }

    @Override
    public Iterator iterator() {
        return new AsMapEntryIterator(asMap);
    }

    @Override
    public int size() {
        // One per key in the map view, not the multimap's total of values.
        return asMap.size();
    }
}
