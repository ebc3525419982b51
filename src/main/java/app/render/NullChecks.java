/*
 * Static null guards that throw NullPointerException. One names the parameter in its message; the
 * other returns the value so a call can be chained.
 */
package app.render;

public abstract class NullChecks {

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static Object requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
