/*
 * An interface of eight getters, each handing back an untyped Object value.
 */
package app.render;

public interface MediaSignals {
    Object getCount();

    Object getTotal();

    Object getRate();

    Object getLevel();

    Object getState();

    Object getMode();

    Object getFlags();

    Object getStatus();
}
