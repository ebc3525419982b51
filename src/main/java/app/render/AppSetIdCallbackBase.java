package app.render;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

/**
 * Receives the app set id service's answer.
 */
public abstract class AppSetIdCallbackBase {
    /**
     * Receives the status and the zzc result together.
     */
    public abstract void onResult(Status status, zzc info);
}
