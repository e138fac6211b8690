/*
 * Only stores the Handler it was given; it has no methods.
 */
package app.util;

import android.os.Handler;

/** A main-thread helper over its Handler (a). */
public class MainThreadHelper {
    public final Handler a;

    public MainThreadHelper(Handler a) {
        this.a = a;
    }
}
