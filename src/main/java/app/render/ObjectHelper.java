/*
 * Null-tolerant equality: two nulls are equal, and a null equals nothing else.
 */
package app.render;

public abstract class ObjectHelper {

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
