package app.render;

/**
 * A request task that has started.
 */
public final class PendingRequest {
    /**
     * The started task, as RequestTask.start passed it in.
     */
    public final RequestTask task;

    public PendingRequest(RequestTask task) {
        this.task = task;
    }
}
