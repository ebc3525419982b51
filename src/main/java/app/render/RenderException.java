/*
 * Checked I/O exception that wraps a cause and carries an integer error code.
 */
package app.render;

import java.io.IOException;

public final class RenderException extends IOException {
    public final int errorCode;

    public RenderException(Throwable cause, int code) {
        super(cause);
        this.errorCode = code;
    }
}
