/*
 * A safe parcelable with no fields. Writing emits an object header and finishes it at once;
 * reading validates that header and requires the data to end right after it, then returns a new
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
public final class ClientInfo extends AbstractSafeParcelable {
    public static final Creator<ClientInfo> CREATOR = new Creator<ClientInfo>() {
        @Override
        public ClientInfo createFromParcel(Parcel in) {
            // No field is read, so an object that holds any field makes ensureAtEnd throw.
            SafeParcelReader.ensureAtEnd(in, SafeParcelReader.validateObjectHeader(in));
            return new ClientInfo();
        }

        @Override
        public ClientInfo[] newArray(int size) {
            return new ClientInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        SafeParcelWriter.finishObjectHeader(out, SafeParcelWriter.beginObjectHeader(out));
    }
}
