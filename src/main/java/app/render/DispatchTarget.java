/*
 * Receives a dispatch made of flags, a token, a callback and data.
 */
package app.render;

public interface DispatchTarget {
    void dispatch(int flags, Object token, DispatchCallback callback, DispatchData data);
}
