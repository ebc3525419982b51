/*
 * Marker interface for location information; it declares no methods.
 */
package app.render;

public interface LocationInfo {
}
