package app.util;

import android.os.Handler;

/** Runs work on the main thread through its Handler (a). */
public class c_2 {
    public final Handler a;

    public c_2(Handler a) {
        this.a = a;
    }

    public boolean post(Runnable task) {
        return a.post(task);
    }
}
