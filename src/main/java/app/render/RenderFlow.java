package app.render;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * A render step: its task starts at one stage on the sink, and its result, the collector's frames,
 * is there once the task has ended and the awaited stage has come for that collector.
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
        // The stage is completed inside the callable, so a task that throws never completes its
        // stage.
        return new RenderFlow(() -> {
            task.run();
            scheduler.complete(stage);
            return null;
        }, sink, scheduler);
    }

    public RenderFlow awaitStage(RenderStage stage) {
        // Set both awaitStage and collectInto before build, which hands them to the scheduler and
        // reads the collector's frames.
        awaited = stage;
        return this;
    }

    public RenderFlow collectInto(ResultCollector collector) {
        this.collector = collector;
        return this;
    }

    public RenderResult build() {
        // Asked for before the task starts, and for this flow's collector, so each render waits for
        // its own stage.
        ListenableFuture reached = scheduler.awaiting(Arrays.asList(awaited, collector));
        RenderResult started = sink.submit(task);
        // allAsList fails if either future fails or is cancelled; the frames are read on whichever
        // thread completes last.
        return new RenderResult(Futures.transform(Futures.allAsList(started, reached),
                done -> collector.getFrames(), MoreExecutors.directExecutor()));
    }
}
