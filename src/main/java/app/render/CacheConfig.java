/*
 * Declares no members; it serves only as a type.
 */
package app.render;

public interface CacheConfig {
}
