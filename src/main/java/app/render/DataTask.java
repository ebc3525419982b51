/*
 * Pairs a data source with an Impl, both fixed at construction.
 */
package app.render;

public final class DataTask {
    public final DataSource source;
    public final Impl impl;

    public DataTask(DataSource source, Impl impl) {
        this.source = source;
        this.impl = impl;
    }
}
