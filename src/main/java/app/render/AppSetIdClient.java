/*
 * Declares no members; it only provides a type to implement.
 */
package app.render;

public interface AppSetIdClient {
}
