package app.render;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;

/**
 * A render step: its task starts at one stage on the sink, and its result, the collector's frames,
 * is there once the task has ended and the awaited stage has come.
 */
public final class RenderFlow {
    private final Callable task;
    private final ResultSink sink;
    private final StageScheduler scheduler;
    private Object awaited;
    private ResultCollector collector;

    private RenderFlow(Callable task, ResultSink sink, StageScheduler scheduler) {
        this.task = task;
        this.sink = sink;
        this.scheduler = scheduler;
    }

    public static RenderFlow begin(Runnable task, ResultSink sink, RenderStage stage, StageScheduler scheduler) {
        return new RenderFlow(() -> {
            task.run();
            scheduler.complete(stage);
            return null;
        }, sink, scheduler);
    }

    public RenderFlow awaitStage(RenderStage stage) {
        awaited = stage;
        return this;
    }

    public RenderFlow collectInto(ResultCollector collector) {
        this.collector = collector;
        return this;
    }

    public RenderResult build() {
        RenderResult started = sink.submit(task);
        return new RenderResult(Futures.transform(Futures.allAsList(started, scheduler.awaiting(awaited)),
                done -> collector.getFrames(), MoreExecutors.directExecutor()));
    }
}
