/*
 * Interface with no methods; implementing it adds no behavior.
 */
package app.render;

public interface Marker2 {
}
