/*
 * Marker interface for the impression URLs service; it declares no methods.
 */
package app.render;

public interface ImpressionUrlsService {
}
