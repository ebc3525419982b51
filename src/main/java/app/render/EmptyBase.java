/*
 * Abstract class with no members; it adds nothing to Object.
 */
package app.render;

public abstract class EmptyBase {
}
