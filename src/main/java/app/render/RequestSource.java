package app.render;

/**
 * Supplies the options a request is made with.
 */
public interface RequestSource {
    /**
     * The options to request with, or null for the application's defaults.
     */
    RequestOptions getOptions();
}
