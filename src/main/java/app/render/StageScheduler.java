package app.render;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Runs the stages of a render: flows wait on a stage until complete(stage) is called.
 */
public abstract class StageScheduler {
    public final ResultSink sink;
    public final ScheduledExecutorService executor;
    public final SchedulerOptions options;
    private final Map stages = new ConcurrentHashMap();

    protected StageScheduler(ResultSink sink, ScheduledExecutorService executor, SchedulerOptions options) {
        this.sink = sink;
        this.executor = executor;
        this.options = options;
    }

    public abstract String getTaskName(Object stage);

    public ListenableFuture awaiting(Object stage) {
        return (ListenableFuture) stages.computeIfAbsent(stage, key -> SettableFuture.create());
    }

    public void complete(Object stage) {
        ((SettableFuture) awaiting(stage)).set(stage);
    }
}
