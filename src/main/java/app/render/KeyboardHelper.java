package app.render;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHelper {

    /**
     * Opens the soft keyboard for the view that has the focus; does nothing when none has it.
     */
    public static void show(Activity activity) {
        // The keyboard is asked for on behalf of this view, with SHOW_IMPLICIT rather than a
        // forced show.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
