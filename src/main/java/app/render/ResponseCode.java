package app.render;

/**
 * How a token request ended, by its wire number.
 */
public enum ResponseCode {
    OK(1),
    BAD_CONFIG(2),
    AUTH_ERROR(3);

    /**
     * The wire number, not the ordinal: OK is 1 here but ordinal 0.
     */
    public final int number;

    ResponseCode(int number) {
        this.number = number;
    }
}
