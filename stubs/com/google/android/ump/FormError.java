// Stand-in for the consent SDK's form error (com.google.android.ump, not served).
package com.google.android.ump;

public class FormError {
    public static final int NOT_REQUIRED = 1;

    public interface Listener {
        void onFormDismissed(FormError error);
    }

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
