/*
 * Declares no methods, so it serves only as a type.
 */
package app.render;

public interface Priority {
}
