package j5;

import android.os.IBinder;

/** A remote service proxy. */
public class b_2 extends i6.a_2 {
    public b_2(IBinder b, String c) {
        super(b, c);
    }
}
