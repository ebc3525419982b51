package app.render;

import android.os.IBinder;

/**
 * A signal generator in another process, reached through its binder.
 */
public final class SignalGeneratorProxy extends BinderProxy implements SignalGenerator {

    public SignalGeneratorProxy(IBinder binder) {
        // Must match the remote stub's descriptor exactly, or its enforceInterface check fails.
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }
}
