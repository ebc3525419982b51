/*
 * Service that generates an event id and delivers it to a callback.
 */
package app.render;

public interface MeasurementService {
    void generateEventId(EventIdCallback callback);
}
