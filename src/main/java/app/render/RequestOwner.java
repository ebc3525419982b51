/*
 * A type with no methods of its own.
 */
package app.render;

public interface RequestOwner {
}
