/*
 * Walks the entries of a multimap's backing map, handing out each entry wrapped by the map view
 * and keeping that entry's value collection. remove deletes the entry, lowers the owner's value
 * count and empties the collection, so the owner's total stays equal to the values still held.
 */
package app.render;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Iterates a multimap's map view. remove drops the key and its values and lowers the owner's
 * total by their number.
 */
public class AsMapEntryIterator implements Iterator {
    public final WrappedAsMap asMap;
    public final Iterator entries;
    public Collection current;

    public AsMapEntryIterator(WrappedAsMap asMap) {
        this.asMap = asMap;
        this.entries = asMap.map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry entry = (Map.Entry) entries.next();
        current = (Collection) entry.getValue();
        return asMap.wrapEntry(entry);
    }

    @Override
    public void remove() {
        if (current == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        entries.remove();
        // The size is read before clear runs; clearing first would subtract 0. For example,
        // removing a key with 3 values turns a total of 10 into 7.
        AbstractMultimap.setTotalSize(asMap.owner, AbstractMultimap.getTotalSize(asMap.owner) - current.size());
        current.clear();
        current = null;
    }
}
