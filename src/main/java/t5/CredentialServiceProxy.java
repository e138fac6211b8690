/*
 * Calls reach the remote side only through b.transact.
 */
package t5;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** A proxy of the identity-credential service: a sends a one-way call on its binder. */
public class CredentialServiceProxy implements CredentialService {
    public final IBinder b;

    public CredentialServiceProxy(IBinder b) {
        this.b = b;
    }

    public void a(Parcel data, int code) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY: transact returns without waiting for the remote side,
            // and no reply parcel is asked for.
            b.transact(code, data, null, 1);
        } finally {
            // The parcel is recycled even when transact throws, so the caller must not use data
            // after a returns.
            data.recycle();
        }
    }
}
