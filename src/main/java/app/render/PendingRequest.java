package app.render;

/**
 * A request task that has started and not answered yet.
 */
public final class PendingRequest {
    public final RequestTask task;

    public PendingRequest(RequestTask task) {
        this.task = task;
    }
}
