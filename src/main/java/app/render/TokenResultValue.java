/*
 * Immutable token result. Its Builder collects the token, expiry and response code, and build
 * creates the value once the expiry is set. equals accepts any TokenResultBase and compares
 * through its getters, and hashCode mixes the same three fields.
 */
package app.render;

public final class TokenResultValue extends TokenResultBase {
    public final String token;
    public final long expirationTimestamp;
    public final ResponseCode responseCode;

    public static final class Builder extends AbstractBuilder {
        public String token;
        /**
         * Boxed so build can tell an unset expiry from zero; token and responseCode may stay null.
         */
        public Long expirationTimestamp;
        public ResponseCode responseCode;

        @Override
        public AbstractBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        @Override
        public AbstractBuilder setTokenExpirationTimestamp(long timestamp) {
            this.expirationTimestamp = timestamp;
            return this;
        }

        @Override
        public AbstractBuilder setResponseCode(ResponseCode responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        @Override
        public TokenResultBase build() {
            // Example: with no expiry set, the message reads "Missing required properties:
            // tokenExpirationTimestamp"; only the expiry is required.
            String missing = "";
            if (this.expirationTimestamp == null) {
                missing = missing + " tokenExpirationTimestamp";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new TokenResultValue(token, expirationTimestamp.longValue(), responseCode);
        }
    }

    public TokenResultValue(String token, long expirationTimestamp, ResponseCode responseCode) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.responseCode = responseCode;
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
        if (obj instanceof TokenResultBase) {
            TokenResultBase other = (TokenResultBase) obj;
            // The comparisons are null-safe: two null tokens, or two null response codes, count as
            // equal.
            if (token == null ? other.getToken() == null : token.equals(other.getToken())) {
                if (expirationTimestamp == other.getTokenExpirationTimestamp()) {
                    if (responseCode == null ? other.getResponseCode() == null : responseCode.equals(other.getResponseCode())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        int codeHash = 0;
        // Starting from 1000003, each field's hash is XORed in and the result is multiplied by
        // 1000003, except after responseCode; null fields contribute 0.
        int result = (1000003 ^ (token == null ? 0 : token.hashCode())) * 1000003;
        // Folds the 64-bit timestamp into 32 bits: for 2^32 + 5, the high word 1 XOR the low word
        // 5 gives 4.
        int timestampHash = (int) ((expirationTimestamp >>> 32) ^ expirationTimestamp);
        if (responseCode != null) {
            codeHash = responseCode.hashCode();
        }
        return (((result ^ timestampHash) * 1000003) ^ codeHash);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Example: TokenResult{token=abc, tokenExpirationTimestamp=10, responseCode=null} for a
        // result without a response code.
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
