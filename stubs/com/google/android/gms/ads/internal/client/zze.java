// Stand-in for the ads SDK's ad response parcel (not rebuilt here): its code and message.
package com.google.android.gms.ads.internal.client;

public class zze {
    public final int code;
    public final String message;

    public zze(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
