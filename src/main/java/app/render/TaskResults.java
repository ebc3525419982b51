package app.render;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Holds static helpers only; it declares no instance state.
 */
public abstract class TaskResults {

    /**
     * Completes the task with the result when the status is a success, else fails it with the
     * status.
     */
    public static void complete(Status status, Object result, TaskCompletionSource source) {
        // The result is set only on success; on failure it is dropped.
        TaskUtil.setResultOrApiException(status, result, source);
    }
}
