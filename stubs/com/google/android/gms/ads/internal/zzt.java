// Stand-in for the ads SDK's internal services (not rebuilt here): zzo() reports exceptions to the
// log.
package com.google.android.gms.ads.internal;

import android.util.Log;

public class zzt {

    public static class ExceptionReporter {
        public void u(Throwable error, String where) {
            Log.w("Ads", "reported at " + where, error);
        }
    }

    private static final ExceptionReporter reporter = new ExceptionReporter();

    public static ExceptionReporter zzo() {
        return reporter;
    }
}
