package t5;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** A proxy of the identity-credential service: a sends a one-way call on its binder. */
public class a_2 implements c_2 {
    public final IBinder b;

    public a_2(IBinder b) {
        this.b = b;
    }

    public void a(Parcel data, int code) throws RemoteException {
        try {
            b.transact(code, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
