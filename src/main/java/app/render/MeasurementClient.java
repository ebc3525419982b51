package app.render;

/**
 * Holds the measurement service once it is connected; null before.
 */
public class MeasurementClient {
    public volatile MeasurementService service;

    public static MeasurementService serviceOf(MeasurementClient client) {
        // A single volatile read; null until the service is connected.
        return client.service;
    }
}
