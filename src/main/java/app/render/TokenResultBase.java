/*
 * A token result: the token, its expiry timestamp and a response code.
 */
package app.render;

public abstract class TokenResultBase {
    public abstract String getToken();

    public abstract long getTokenExpirationTimestamp();

    public abstract ResponseCode getResponseCode();
}
