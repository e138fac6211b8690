package app.util;

import android.os.Handler;

/** A main-thread helper over its Handler (a). */
public class c_2 {
    public final Handler a;

    public c_2(Handler a) {
        this.a = a;
    }
}
