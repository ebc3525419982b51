/*
 * Provider that builds a new ContextSignalTask on each get. The task pairs the shared result sink
 * with the Context from the second provider, which must be a ContextHolder.
 */
package app.render;

import android.content.Context;

import javax.inject.Provider;

public final class ContextProvider implements Provider {
    public final Provider first;
    public final Provider second;
    public ContextProvider(Provider first, Provider second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        ResultSink resultSink = ResultSinks.shared;
        NullChecks.requireNonNull(resultSink);
        Context context = ((ContextHolder) this.second).getContext();
        return new ContextSignalTask(resultSink, context);
    }
}
