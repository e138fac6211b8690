/*
 * Writes an optional parcelable to a Parcel: an int marker 1 followed by the object's own
 * writeToParcel data with flags 0, or just the marker 0 for null, so a reader must check the
 * marker first.
 */
package a6;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel helpers: b writes a parcelable after a presence marker (1, or 0 for null). */
public final class ParcelWriter {
    public static final int a = 0;

    private ParcelWriter() {
    }

    public static void b(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }
}
