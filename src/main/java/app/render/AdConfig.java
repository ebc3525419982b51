/*
 * Declares no members, so it only supplies a type that classes can implement.
 */
package app.render;

public interface AdConfig {
}
