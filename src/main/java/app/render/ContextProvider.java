package app.render;

import android.content.Context;

/**
 * Builds a ContextSignalTask from the shared result sink and the context of the second provider.
 */
public final class ContextProvider implements InstanceFactory {
    public final InstanceProvider first;
    public final InstanceProvider second;
    public ContextProvider(InstanceProvider first, InstanceProvider second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        ResultSink resultSink = ResultSinks.shared;
        // The shared sink is checked at get(), before the task is built around it.
        ProviderChecks.checkNotNull(resultSink);
        Object obj = ((ContextHolder) this.second).getContext();
        return new ContextSignalTask(resultSink, (Context)obj);
    }
}
