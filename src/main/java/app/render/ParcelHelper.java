package app.render;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes binder call arguments the way the reading stub expects them.
 */
public abstract class ParcelHelper {

    /**
     * 1 then the parcelable, or 0 for null.
     */
    public static void writeParcelable(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            // Flags 0: written as a call argument, not as a return value.
            value.writeToParcel(data, 0);
        }
    }

    /**
     * The interface's binder, or null.
     */
    public static void writeBinder(Parcel data, IInterface value) {
        // A null interface writes a null binder, which the reader gets back as null.
        data.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
