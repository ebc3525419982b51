/*
 * Wraps an ExecutorService in Guava's listening decorator, so each submitted Callable comes back
 * as a RenderResult future.
 */
package app.render;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * Runs work on an executor and hands out its coming result.
 */
public class ResultSink {
    private final ListeningExecutorService executor;

    public ResultSink(ExecutorService executor) {
        // The decorator runs work on the given executor, so shutting that executor down stops this
        // sink as well.
        this.executor = MoreExecutors.listeningDecorator(executor);
    }

    public RenderResult submit(Callable work) {
        return new RenderResult(executor.submit(work));
    }
}
