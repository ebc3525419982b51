package app.render;

/**
 * Immutable token result. token and responseCode may be null; the expiration timestamp is always
 * set.
 */
public final class TokenResultValue extends TokenResultBase {
    public final String token;
    public final long expirationTimestamp;
    public final ResponseCode responseCode;

    public static final class Builder extends AbstractBuilder {
        public String token;
        /**
         * Boxed so build() can tell a timestamp that was never set from zero.
         */
        public Long expirationTimestamp;
        public ResponseCode responseCode;

        @Override
        public AbstractBuilder setToken(String str) {
            token = str;
            return this;
        }

        @Override
        public AbstractBuilder setTokenExpirationTimestamp(long timestamp) {
            expirationTimestamp = timestamp;
            return this;
        }

        @Override
        public AbstractBuilder setResponseCode(ResponseCode responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        /**
         * Only the expiration timestamp is required. Missing names are appended after "Missing
         * required properties:".
         */
        @Override
        public TokenResultBase build() {
            String str = "";
            if (this.expirationTimestamp == null) {
                str =  str + " tokenExpirationTimestamp";
            }
            if (!str.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + str);
            }
            // expirationTimestamp is non-null here because of the check above.
            return new TokenResultValue(token, expirationTimestamp.longValue(), responseCode);
        }
    }

    public TokenResultValue(String str, long timestamp, ResponseCode code) {
        token = str;
        expirationTimestamp = timestamp;
        responseCode = code;
    }

    @Override
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public long getTokenExpirationTimestamp() {
        return expirationTimestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares with any TokenResultBase through its getters, not only with this class.
        if (obj instanceof TokenResultBase) {
            TokenResultBase other = (TokenResultBase) obj;
            String str = token;
            if (str == null ? other.getToken() == null : str.equals(other.getToken())) {
                if (expirationTimestamp == other.getTokenExpirationTimestamp()) {
                    ResponseCode code = responseCode;
                    if (code == null ? other.getResponseCode() == null : code.equals(other.getResponseCode())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Multiply-xor chain over token, timestamp and response code, with null fields hashing as 0.
     * It uses the same fields as equals.
     */
    public int hashCode() {
        String str = token;
        int codeHash = 0;
        int result = (1000003 ^ (str == null ? 0 : str.hashCode())) * 1000003;
        long timestamp = expirationTimestamp;
        // Folds the 64-bit timestamp into 32 bits by xoring its high and low halves, as
        // Long.hashCode does.
        int i = (int) ((timestamp >>> 32) ^ timestamp);
        ResponseCode code = responseCode;
        if (code != null) {
            codeHash = code.hashCode();
        }
        return (((result ^ i) * 1000003) ^ codeHash);
    }

    public String toString() {
        // Output format is TokenResult{token=..., tokenExpirationTimestamp=..., responseCode=...}.
        StringBuilder builder = new StringBuilder();
        builder.append("TokenResult{token=");
        builder.append(token);
        builder.append(", tokenExpirationTimestamp=");
        builder.append(expirationTimestamp);
        builder.append(", responseCode=");
        builder.append(responseCode);
        builder.append("}");
        return builder.toString();
    }
}
