/*
 * An interface with one getter that hands back network data as an untyped Object.
 */
package app.render;

public interface NetworkSignals {
    Object getNetworkData();
}
