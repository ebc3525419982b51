/*
 * Exposes used and free storage space, each as an untyped Object.
 */
package app.render;

public interface StorageSignals {
    Object getUsedSpace();

    Object getFreeSpace();
}
