/*
 * Holds one ThreadFactoryProvider, built when the class initialises, and instance() always returns
 * that same object.
 */
package app.render;

public abstract class ThreadFactoryProviderHolder {
    private static final ThreadFactoryProvider INSTANCE = new ThreadFactoryProvider();

    public static ThreadFactoryProvider instance() {
        return INSTANCE;
    }
}
