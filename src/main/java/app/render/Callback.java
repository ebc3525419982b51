/*
 * A listener with one method, onResult, that takes no arguments and returns nothing.
 */
package app.render;

public interface Callback {
    void onResult();
}
