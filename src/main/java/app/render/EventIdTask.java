/*
 * A measurement task that asks the client's bound service to generate an event id for the
 * callback, and passes the callback null when the task fails.
 */
package app.render;

public final class EventIdTask extends MeasurementTask {
    public final MeasurementClient client;
    public final EventIdCallback callback;

    public EventIdTask(MeasurementClient client, EventIdCallback callback) {
        super(client, true);
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        ((MeasurementService) NullChecks.requireNonNull(MeasurementClient.serviceOf(this.client))).generateEventId(this.callback);
    }

    @Override
    public final void fail() {
        this.callback.onResult(null);
    }
}
