package app.render;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the given looper.
 */
public class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        // Messages run on the given looper's thread, not on the thread that made the handler.
        super(looper);
    }
}
