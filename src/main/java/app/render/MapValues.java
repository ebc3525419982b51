/*
 * Each iterator walks the map's entry set and returns the values, so values come in the map's
 * entry order. contains, size and clear go straight to the map.
 */
package app.render;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/**
 * Live view of a map's values: it reads through to the map, and clearing it clears the map.
 */
public class MapValues extends AbstractCollection {
    public final Map map;

    public MapValues(Map map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        Iterator entries = map.entrySet().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getValue();
            }

            @Override
            public void remove() {
                // Removing through the entry iterator removes the whole mapping from the backing
                // map, key included.
                entries.remove();
            }
        };
    }

    @Override
    public boolean contains(Object value) {
        return map.containsValue(value);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public void clear() {
        map.clear();
    }
}
