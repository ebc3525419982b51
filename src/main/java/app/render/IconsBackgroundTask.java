package app.render;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * A task that runs onPreExecute on the calling thread, loadIcons on a background thread, then
 * onPostExecute with loadIcons' result on the main thread, unless it was cancelled by then.
 */
public abstract class IconsBackgroundTask {
    /**
     * One cached pool shared by all tasks: each running task gets a thread, and idle threads are
     * reused.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private Future future;

    public void onPreExecute() {
    }

    public abstract boolean loadIcons();

    public void onPostExecute(boolean success) {
    }

    public IconsBackgroundTask execute() {
        onPreExecute();
        future = EXECUTOR.submit(() -> {
            boolean success = loadIcons();
            handler.post(() -> {
                // Checked on the main thread just before delivery, so a cancel() that lands after
                // loadIcons returns still keeps onPostExecute from running.
                if (!cancelled) {
                    onPostExecute(success);
                }
            });
        });
        return this;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        // Before execute() there is no future, and cancelling counts as success.
        return future == null || future.cancel(mayInterruptIfRunning);
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
