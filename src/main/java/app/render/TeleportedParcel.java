package app.render;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bytes carried across processes in a parcel.
 */
public final class TeleportedParcel implements Parcelable {
    public static final Creator<TeleportedParcel> CREATOR = new Creator<TeleportedParcel>() {
        @Override
        public TeleportedParcel createFromParcel(Parcel in) {
            return new TeleportedParcel(in.createByteArray());
        }

        @Override
        public TeleportedParcel[] newArray(int size) {
            return new TeleportedParcel[size];
        }
    };

    public final byte[] data;

    public TeleportedParcel(byte[] data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(data);
    }
}
