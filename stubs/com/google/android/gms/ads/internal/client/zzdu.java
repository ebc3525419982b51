// Stand-in for a parcel of the ads SDK (not rebuilt here).
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A safe parcel with no fields of its own: its object header alone.
 */
public final class zzdu extends AbstractSafeParcelable {
    public static final Creator<zzdu> CREATOR = new Creator<zzdu>() {
        @Override
        public zzdu createFromParcel(Parcel in) {
            SafeParcelReader.ensureAtEnd(in, SafeParcelReader.validateObjectHeader(in));
            return new zzdu();
        }

        @Override
        public zzdu[] newArray(int size) {
            return new zzdu[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        SafeParcelWriter.finishObjectHeader(out, SafeParcelWriter.beginObjectHeader(out));
    }
}
