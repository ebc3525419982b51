package app.render;

import java.util.Base64;

public abstract class ByteEncoder {

    /**
     * Base64 text of the bytes, in the URL-safe alphabet when webSafe.
     */
    public static String encode(byte[] bytes, boolean webSafe) {
        // Both alphabets keep the = padding.
        return (webSafe ? Base64.getUrlEncoder() : Base64.getEncoder()).encodeToString(bytes);
    }
}
