/*
 * Getters for signal values; only getDst returns a primitive int, the rest return Object.
 */
package app.render;

public interface SignalValues {
    Object getInt();

    Object getDid();

    int getDst();

    Object getExtra();
}
