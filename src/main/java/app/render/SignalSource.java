package app.render;

/**
 * A source of signals: produce gives, when ready, what writes them.
 */
public interface SignalSource {
    /**
     * The id this source's signals are kept under.
     */
    int getId();

    RenderResult produce();
}
