package app.render;

/**
 * An event loop run by one thread, which parks while it has nothing to do.
 */
public abstract class LoopBase {
}
