// Stand-in for the ads SDK's flag reader (not rebuilt here): zzc().b(flag) is the flag's value.
package com.google.android.gms.ads.internal.client;

import java.util.function.Supplier;

public class zzba {

    public static class FlagReader {
        public Object b(Supplier flag) {
            return flag.get();
        }
    }

    private static final FlagReader reader = new FlagReader();

    public static FlagReader zzc() {
        return reader;
    }
}
