/*
 * Checks PlatformCompat's typed extra readers: the companion device extra is read back as the same
 * BluetoothDevice, and the chosen-component extra as the stored ComponentName.
 */
package companion;

import static org.junit.Assert.*;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

@RunWith(RobolectricTestRunner.class)
public class PlatformCompatTest {
    @Test
    public void typedExtras() {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        assertEquals(device, PlatformCompat.getCompanionDevice(new Intent().putExtra("android.companion.extra.DEVICE", device)));
        // An intent without the extra yields null rather than throwing.
        assertNull(PlatformCompat.getCompanionDevice(new Intent()));
        ComponentName chosen = new ComponentName("a", "a.B");
        assertEquals(chosen, PlatformCompat.getChosenComponent(new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, chosen)));
    }
}
