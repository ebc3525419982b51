package app.render;

import java.util.Map;

public abstract class MapHelper {

    /**
     * The key's value, or null where the map has none or refuses the key's type or a null key.
     */
    public static Object safeGet(Map map, Object key) {
        try {
            return map.get(key);
        } catch (ClassCastException | NullPointerException e) {
            return null;
        }
    }
}
