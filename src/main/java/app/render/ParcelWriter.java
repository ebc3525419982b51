/*
 * Static pass-throughs to SafeParcelWriter for writing a field-numbered object into a Parcel. A
 * writer calls beginObject, writes each field under its field number, and then passes the returned
 * start to finishObject. finishObject fills in the object's total length, and the reader relies on
 * that length to read the object back.
 */
package app.render;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Writes field-numbered objects into a Parcel, handing on to play-services' SafeParcelWriter; its
 * SafeParcelReader reads them back.
 */
public abstract class ParcelWriter {

    /**
     * Returns the parcel position of the header; finishObject needs it to back-fill the length.
     */
    public static int beginObject(Parcel out) {
        return SafeParcelWriter.beginObjectHeader(out);
    }

    public static void finishObject(Parcel out, int start) {
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public static void writeInt(Parcel out, int field, int value) {
        SafeParcelWriter.writeInt(out, field, value);
    }

    public static void writeLong(Parcel out, int field, long value) {
        SafeParcelWriter.writeLong(out, field, value);
    }

    public static void writeFloat(Parcel out, int field, float value) {
        SafeParcelWriter.writeFloat(out, field, value);
    }

    public static void writeBoolean(Parcel out, int field, boolean value) {
        SafeParcelWriter.writeBoolean(out, field, value);
    }

    /**
     * When writeNull is false, a null value writes nothing for the field. When it is true, a null
     * writes the field header with no data.
     */
    public static void writeString(Parcel out, int field, String value, boolean writeNull) {
        SafeParcelWriter.writeString(out, field, value, writeNull);
    }

    public static void writeBundle(Parcel out, int field, Bundle value, boolean writeNull) {
        SafeParcelWriter.writeBundle(out, field, value, writeNull);
    }

    /**
     * flags are handed on to the value's writeToParcel.
     */
    public static void writeParcelable(Parcel out, int field, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(out, field, value, flags, writeNull);
    }

    public static void writeStringList(Parcel out, int field, List value, boolean writeNull) {
        SafeParcelWriter.writeStringList(out, field, value, writeNull);
    }

    public static void writeList(Parcel out, int field, List value, boolean writeNull) {
        SafeParcelWriter.writeList(out, field, value, writeNull);
    }
}
