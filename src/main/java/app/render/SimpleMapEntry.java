/*
 * An immutable key-value pair: setValue throws, while equals and hashCode follow Map.Entry.
 */
package app.render;

import java.util.AbstractMap;

public class SimpleMapEntry extends AbstractMap.SimpleImmutableEntry {

    public SimpleMapEntry(Object key, Object value) {
        super(key, value);
    }
}
