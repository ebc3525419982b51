package app.render;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A multimap kept as a map from each key to the collection of its values, with the total number of
 * values beside it. Subclasses decide the collections and how they are handed out.
 */
public abstract class AbstractMultimap {
    public final transient Map map;
    /**
     * Must equal the sum of all value collection sizes. Removing through a view lowers it by the
     * number of values dropped.
     */
    public transient int totalSize;

    protected AbstractMultimap(Map map) {
        this.map = map;
    }

    public static Map getMap(AbstractMultimap multimap) {
        return multimap.map;
    }

    public static int getTotalSize(AbstractMultimap multimap) {
        return multimap.totalSize;
    }

    /**
     * Nothing here keeps the total in step with the map, so every change to a collection must
     * adjust it.
     */
    public static void setTotalSize(AbstractMultimap multimap, int totalSize) {
        multimap.totalSize = totalSize;
    }

    public abstract Collection wrapCollection(Object key, Collection collection);

    public abstract Collection createCollection();

    public abstract void clearAll();

    public abstract Set keySet();
}
