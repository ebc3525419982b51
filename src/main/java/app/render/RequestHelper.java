/*
 * Declares no methods and stands only as a type.
 */
package app.render;

public interface RequestHelper {
}
