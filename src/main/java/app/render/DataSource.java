/*
 * Declares no members; DataTask keeps one beside an Impl.
 */
package app.render;

public interface DataSource {
}
