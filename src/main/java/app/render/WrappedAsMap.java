/*
 * Map view over a multimap's key-to-collection map: reads go to the backing map, and value
 * collections handed out are wrapped by owner.wrapCollection. Removal keeps the owner's total
 * value count in step. Clearing either resets the whole owner or removes this map's entries one by
 * one.
 */
package app.render;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class WrappedAsMap extends CachedMap {

    public final transient Map map;
    public final AbstractMultimap owner;

    public WrappedAsMap(final AbstractMultimap owner, final Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public final Set createEntrySet() {
        return new AsMapEntrySet(this);
    }

    public final Map.Entry wrapEntry(final Map.Entry innerEntry) {
        final Object key = innerEntry.getKey();
        // Entries from the entry set carry the wrapped collection, not the raw one stored in map.
        final Collection collection = owner.wrapCollection(key, (Collection) innerEntry.getValue());
        return new SimpleMapEntry(key, collection);
    }

    @Override
    public final void clear() {
        // When this view is backed by the owner's own map, clearAll resets everything at once;
        // otherwise only this map's entries are removed, one by one through the entry iterator.
        if (map == AbstractMultimap.getMap(owner)) {
            owner.clearAll();
        } else {
            IteratorHelper.clear(new AsMapEntryIterator(this));
        }
    }

    @Override
    public final boolean containsKey(final Object key) {
        // Keys of a type the backing map rejects, or a null key it rejects, give false instead of
        // throwing.
        Objects.requireNonNull(map);
        try {
            return map.containsKey(key);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final boolean equals(final Object object) {
        return this == object || map.equals(object);
    }

    @Override
    public final Object get(final Object key) {
        // A missing key gives null rather than an empty wrapped collection.
        final Collection collection = (Collection) MapHelper.safeGet(map, key);
        if (collection == null) {
            return null;
        }
        return owner.wrapCollection(key, collection);
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }

    @Override
    public Set keySet() {
        // The key set comes from the owner rather than directly from map.
        return owner.keySet();
    }

    @Override
    public final Object remove(final Object k) {
        // Returns a new collection holding copies of the removed values, subtracts their count
        // from the owner's total, then empties the original. For example, removing a key with 3
        // values when the total is 10 leaves the total at 7.
        final Collection collection = (Collection) map.remove(k);
        if (collection == null) {
            return null;
        }
        final Collection removed = owner.createCollection();
        removed.addAll(collection);
        AbstractMultimap.setTotalSize(owner, AbstractMultimap.getTotalSize(owner) - collection.size());
        collection.clear();
        return removed;
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final String toString() {
        return map.toString();
    }
}
