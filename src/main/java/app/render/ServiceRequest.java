/*
 * A Parcelable that carries a single string payload across a binder call. writeToParcel writes
 * only that string, and CREATOR rebuilds a request from one readString, so the two sides must stay
 * in step on that one field.
 */
package app.render;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request to the remote service: its payload.
 */
public final class ServiceRequest implements Parcelable {
    public static final Creator<ServiceRequest> CREATOR = new Creator<ServiceRequest>() {
        @Override
        public ServiceRequest createFromParcel(Parcel in) {
            return new ServiceRequest(in.readString());
        }

        @Override
        public ServiceRequest[] newArray(int size) {
            return new ServiceRequest[size];
        }
    };

    public final String payload;

    public ServiceRequest(String payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(payload);
    }
}
