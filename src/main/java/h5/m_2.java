package h5;

import android.os.Parcel;

/** A request parcelled for a remote call. */
public class m_2 {
    public final String a;

    public m_2(String a) {
        this.a = a;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
    }
}
