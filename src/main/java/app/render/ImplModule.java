/*
 * Supplies an Impl instance through getImpl.
 */
package app.render;

public interface ImplModule {
    Impl getImpl();
}
