/*
 * Declares an empty abstract base type with no fields or methods.
 */
package app.render;

public abstract class AbstractTask {
}
