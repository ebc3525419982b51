/*
 * Parcelable with no fields. Writing emits only an empty safe-parcel object header, and reading
 * validates that header and stops there.
 */
package app.render;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A safe parcel with no fields of its own: its object header alone.
 */
public final class MediaSettingsParcel extends AbstractSafeParcelable {
    public static final Creator<MediaSettingsParcel> CREATOR = new Creator<MediaSettingsParcel>() {
        @Override
        public MediaSettingsParcel createFromParcel(Parcel in) {
            // validateObjectHeader returns where the object ends, and ensureAtEnd checks that the
            // parcel is at that point, since no fields are read in between.
            SafeParcelReader.ensureAtEnd(in, SafeParcelReader.validateObjectHeader(in));
            return new MediaSettingsParcel();
        }

        @Override
        public MediaSettingsParcel[] newArray(int size) {
            return new MediaSettingsParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        SafeParcelWriter.finishObjectHeader(out, SafeParcelWriter.beginObjectHeader(out));
    }
}
