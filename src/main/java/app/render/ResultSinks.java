package app.render;

import java.util.concurrent.Executors;

public abstract class ResultSinks {
    /**
     * The sink that work shares, on worker threads made as needed.
     */
    public static final ResultSink shared = new ResultSink(Executors.newCachedThreadPool(new WorkerThreadFactory()));
}
