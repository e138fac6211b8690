/*
 * Holds a binder and its interface descriptor string, both fixed at construction.
 */
package i6;

import android.os.IBinder;

/** A remote interface: b the binder, c its descriptor. */
public class BinderInterface {
    public final IBinder b;
    public final String c;

    public BinderInterface(IBinder b, String c) {
        this.b = b;
        this.c = c;
    }
}
