/*
 * Source of location data, returned as an untyped Object.
 */
package app.render;

public interface LocationSignals {
    Object getLocationData();
}
