package app.render;

/**
 * A component over a delegate, which may be null.
 */
public final class DefaultComponent implements Component {
    public final Object delegate;

    /**
     * Stored as given, null included.
     */
    public DefaultComponent(Object delegate) {
        this.delegate = delegate;
    }
}
