/*
 * Map base that builds its entry-set and values views on first request and returns the same
 * instance afterwards; subclasses supply only the entry set.
 */
package app.render;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class CachedMap extends AbstractMap {
    public transient Set entries;
    public transient Collection values;

    @Override
    public final Set entrySet() {
        Set set = entries;
        if (set == null) {
            set = createEntrySet();
            entries = set;
        }
        return set;
    }

    /**
     * Called again only while entries is null.
     */
    public abstract Set createEntrySet();

    @Override
    public final Collection values() {
        Collection collection = values;
        if (collection == null) {
            collection = new MapValues(this);
            values = collection;
        }
        return collection;
    }
}
