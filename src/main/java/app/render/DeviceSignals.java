/*
 * Exposes an id, a version and click info, each typed as Object.
 */
package app.render;

public interface DeviceSignals {
    Object getId();

    Object getVersion();

    Object getClickInfo();
}
