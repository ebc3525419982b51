/*
 * Writes an object given as a bundle through one method.
 */
package app.render;

public interface BundleWriter {
    void write(Object bundle);
}
