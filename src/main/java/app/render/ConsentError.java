package app.render;

import com.google.android.ump.FormError;

/**
 * A consent SDK form error as the app's listeners receive it.
 */
public class ConsentError extends FormError {

    /**
     * Built from a FormError's code and message, so listeners get the app's type.
     */
    public ConsentError(int errorCode, String message) {
        super(errorCode, message);
    }
}
