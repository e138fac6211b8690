/*
 * A BinderInterface subtype that adds nothing beyond its constructor.
 */
package j5;

import android.os.IBinder;

/** A remote service proxy. */
public class RemoteServiceProxy extends i6.BinderInterface {
    public RemoteServiceProxy(IBinder b, String c) {
        super(b, c);
    }
}
