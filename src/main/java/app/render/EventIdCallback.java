/*
 * Receives the event id that MeasurementService.generateEventId produces, as a Long.
 */
package app.render;

public interface EventIdCallback {
    void onResult(Long eventId);
}
