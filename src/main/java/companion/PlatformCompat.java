/*
 * Static shims over the typed getParcelableExtra overload and OnBackInvokedDispatcher, both API 33
 * calls. They read the companion device and chosen component extras as Object, so callers must
 * cast.
 */
package companion;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformCompat {
    public static Object getCompanionDevice(Intent intent) {
        return intent.getParcelableExtra("android.companion.extra.DEVICE", BluetoothDevice.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Priority 0 is OnBackInvokedDispatcher.PRIORITY_DEFAULT.
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static Object getChosenComponent(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT", ComponentName.class);
    }
}
