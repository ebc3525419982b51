package app.render;

/**
 * Owner of the token that dispatches carry; it may change at any time.
 */
public class DispatchHost {
    /**
     * volatile so a dispatch reads the latest token without a lock.
     */
    public volatile Object token;
}
