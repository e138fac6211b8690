package i6;

import android.os.IBinder;

/** A remote interface: b the binder, c its descriptor. */
public class a_2 {
    public final IBinder b;
    public final String c;

    public a_2(IBinder b, String c) {
        this.b = b;
        this.c = c;
    }
}
