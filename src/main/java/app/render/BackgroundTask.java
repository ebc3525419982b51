/*
 * Its background step only completes the executor with null and returns null.
 */
package app.render;

public final class BackgroundTask extends AsyncTaskBase {

    public BackgroundTask(TaskExecutor executor) {
        super(executor);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        executor.complete(null);
        return null;
    }
}
