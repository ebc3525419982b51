/*
 * An interface with no members, serving only as a type.
 */
package app.render;

public interface RequestParams {
}
