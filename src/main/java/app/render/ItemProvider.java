/*
 * Signal source with id 24 whose produce submits the shared ItemCallable to the stored result
 * sink.
 */
package app.render;

public final class ItemProvider implements SignalSource {
    public final ResultSink sink;

    public ItemProvider(ResultSink sink) {
        this.sink = sink;
    }

    @Override
    public final int getId() {
        return 24;
    }

    @Override
    public final RenderResult produce() {
        return this.sink.submit(ItemCallable.instance);
    }
}
