// Stand-in for the ads SDK's ad overlay (not rebuilt here): zzb() closes it.
package com.google.android.gms.ads.internal.overlay;

public class zzl {
    public boolean closed;

    public void zzb() {
        closed = true;
    }
}
