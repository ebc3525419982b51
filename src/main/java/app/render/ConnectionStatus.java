package app.render;

/**
 * A failed connection to a remote service; the constants are why a client does not bind.
 */
public final class ConnectionStatus {
    /**
     * Callers compare against these values, so changing one changes what they match.
     */
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
}
