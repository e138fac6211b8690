/*
 * Supplies an IBinder through its single method.
 */
package binder;

import android.os.IBinder;

public interface BinderProvider {
    IBinder getBinder();
}
