package app.render;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Hands out the future of a stage that the next complete(stage) sets; complete then forgets it, so
 * a flow asks for the stage before the work that completes it starts.
 */
public abstract class StageScheduler {
    private final Map stages = new ConcurrentHashMap();

    protected StageScheduler(ResultSink sink, ScheduledExecutorService executor, SchedulerOptions options) {
    }

    public abstract String getTaskName(Object stage);

    public ListenableFuture awaiting(Object stage) {
        // computeIfAbsent makes one future per stage, so concurrent callers share it. A null stage
        // throws NullPointerException, as ConcurrentHashMap takes no null keys.
        return (ListenableFuture) stages.computeIfAbsent(stage, key -> SettableFuture.create());
    }

    public void complete(Object stage) {
        ((SettableFuture) awaiting(stage)).set(stage);
        // Removed once set, so a later awaiting(stage) gets a fresh, unset future. A caller
        // arriving after complete never sees this result.
        stages.remove(stage);
    }
}
