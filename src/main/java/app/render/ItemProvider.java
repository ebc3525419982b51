package app.render;

public final class ItemProvider implements SignalSource {
    public final ResultSink source;

    public ItemProvider(ResultSink s) {
        this.source = s;
    }

    @Override
    public final int getId() {
        // Constant id for this source; PackageInfoWriter uses 29.
        return 24;
    }

    @Override
    public final RenderResult produce() {
        // Each call submits the shared ItemCallable again.
        return this.source.submit(ItemCallable.instance);
    }
}
