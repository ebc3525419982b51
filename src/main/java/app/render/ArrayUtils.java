/*
 * Linear membership checks over arrays that treat a null array as empty, so they return false
 * instead of throwing.
 */
package app.render;

public abstract class ArrayUtils {
    public static boolean containsInt(int[] array, int value) {
        if (array == null) {
            return false;
        }
        int length = array.length;
        for (int index = 0; index < length; index++) {
            if (array[index] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each element is compared with ObjectHelper.areEqual and the loop stops at the first match; a
     * null array gives length zero, so the loop never runs.
     */
    public static boolean containsObject(Object[] array, Object value) {
        int length = array != null ? array.length : 0;
        for (int index = 0; index < length; index++) {
            if (ObjectHelper.areEqual(array[index], value)) {
                return true;
            }
        }
        return false;
    }
}
