/*
 * Source of an extra data object, typed only as Object.
 */
package app.render;

public interface ExtraSignals {
    Object getExtraData();
}
