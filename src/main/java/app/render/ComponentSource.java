/*
 * Provides an object on demand through its single provide method.
 */
package app.render;

public interface ComponentSource {
    Object provide();
}
