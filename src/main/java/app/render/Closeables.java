package app.render;

import java.io.Closeable;
import java.io.IOException;

public abstract class Closeables {

    /**
     * Closes the stream, if any, ignoring a failure to close it.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            // Only IOException is swallowed; a runtime exception from close still propagates.
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
