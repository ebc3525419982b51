// Stand-in for the ads SDK's internal services (not rebuilt here): zzo() reports exceptions to the
// log, zzB() is the clock.
package com.google.android.gms.ads.internal;

import android.util.Log;

public class zzt {

    public static class ExceptionReporter {
        public void u(Throwable error, String where) {
            Log.w("Ads", "reported at " + where, error);
        }
    }

    public static class Clock {
        public long b() {
            return System.currentTimeMillis();
        }
    }

    private static final ExceptionReporter reporter = new ExceptionReporter();
    private static final Clock clock = new Clock();

    public static ExceptionReporter zzo() {
        return reporter;
    }

    public static Clock zzB() {
        return clock;
    }
}
