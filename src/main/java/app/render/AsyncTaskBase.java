package app.render;

/**
 * A task whose work runs when it is run, and that reports to its executor.
 */
public abstract class AsyncTaskBase implements Runnable {
    protected final TaskExecutor executor;

    protected AsyncTaskBase(TaskExecutor executor) {
        this.executor = executor;
    }

    public abstract Object doInBackground(Object[] params);

    @Override
    public void run() {
        // Runs with no parameters, and the result is dropped.
        doInBackground(new Object[0]);
    }
}
