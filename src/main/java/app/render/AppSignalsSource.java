/*
 * Supplies two sets of signal values: the base values and the app values.
 */
package app.render;

public interface AppSignalsSource {
    SignalValues getBaseValues();

    SignalValues getAppValues();
}
