/*
 * Interface with no members; it names a type and declares nothing else.
 */
package app.render;

public interface AdModule {
}
