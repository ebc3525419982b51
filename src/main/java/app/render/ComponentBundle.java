/*
 * Holds a result sink with a primary and a secondary component, all fixed when constructed.
 */
package app.render;

public final class ComponentBundle {
    public final ResultSink sink;
    public final PrimaryComponent primary;
    public final SecondaryComponent secondary;

    public ComponentBundle(ResultSink sink, PrimaryComponent primary, SecondaryComponent secondary) {
        this.sink = sink;
        this.primary = primary;
        this.secondary = secondary;
    }
}
