package app.render;

public abstract class EnumLookup {

    /**
     * The wire number when a ResponseCode has it, else 0.
     */
    public static int lookup(int number) {
        // Linear scan; once a code matches, the input number is returned, not the code.
        for (ResponseCode code : ResponseCode.values()) {
            if (code.number == number) {
                return number;
            }
        }
        return 0;
    }
}
