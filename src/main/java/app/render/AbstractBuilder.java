/*
 * Declares a chainable builder that takes a token, the token's expiration timestamp and a response
 * code, then builds a TokenResultBase.
 */
package app.render;

public abstract class AbstractBuilder {
    public abstract AbstractBuilder setToken(String token);

    public abstract AbstractBuilder setTokenExpirationTimestamp(long timestamp);

    public abstract AbstractBuilder setResponseCode(ResponseCode responseCode);

    public abstract TokenResultBase build();
}
