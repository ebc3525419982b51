package app.render;

import android.content.Context;

/**
 * Signals of a context, worked out on a sink.
 */
public final class ContextSignalTask {
    /**
     * The sink the work runs on and the context whose signals are read.
     */
    public final ResultSink sink;
    public final Context context;

    public ContextSignalTask(ResultSink sink, Context context) {
        this.sink = sink;
        this.context = context;
    }
}
