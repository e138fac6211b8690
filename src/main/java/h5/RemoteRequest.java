/*
 * A request holding one string a, written to a parcel as a single string.
 */
package h5;

import android.os.Parcel;

/** A request parcelled for a remote call. */
public class RemoteRequest {
    public final String a;

    public RemoteRequest(String a) {
        this.a = a;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
    }
}
