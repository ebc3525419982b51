/*
 * Round-trips through a parcel as a bare safe-parcel object header with no field entries.
 * writeToParcel and CREATOR mirror each other, so whatever is written reads back as a new
 * instance.
 */
package app.render;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A safe parcel with no fields of its own: its object header alone.
 */
public final class VideoOptionsParcel extends AbstractSafeParcelable {
    public static final Creator<VideoOptionsParcel> CREATOR = new Creator<VideoOptionsParcel>() {
        @Override
        public VideoOptionsParcel createFromParcel(Parcel in) {
            // validateObjectHeader reads the header and returns where the object ends. ensureAtEnd
            // then checks that the read position has reached that end, and with no fields read
            // this holds only for an empty body.
            SafeParcelReader.ensureAtEnd(in, SafeParcelReader.validateObjectHeader(in));
            return new VideoOptionsParcel();
        }

        @Override
        public VideoOptionsParcel[] newArray(int size) {
            return new VideoOptionsParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader writes a header whose length finishObjectHeader fills in once the body
        // is written; here the body is empty.
        SafeParcelWriter.finishObjectHeader(out, SafeParcelWriter.beginObjectHeader(out));
    }
}
