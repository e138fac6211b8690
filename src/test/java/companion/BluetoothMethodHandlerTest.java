/*
 * Exercises the two MainActivity method channels end to end through the engine's DartExecutor. The
 * picker channel starts a CompanionDeviceManager association and answers through the activity's
 * pendingPrinterResult slot; the printer channel lists bonded devices and sends bytes. Most calls
 * go through call(), which invokes the method and waits on the Recorder. A pick stays unanswered
 * until a result comes back through onActivityResult, which pickResult drives by reflection. The
 * tests check that the slot is freed once answered, so that a new pick can start.
 */
package companion;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.companion.AssociationRequest;
import channel.Recorder;
import com.haccp.haccp.MainActivity;
import io.flutter.plugin.common.BinaryMessenger;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowCompanionDeviceManager;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class BluetoothMethodHandlerTest {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final BinaryMessenger messenger = activity.getFlutterEngine().getDartExecutor();
    final Recorder rec = new Recorder();

    /**
     * Sends one method call and returns its first answer, or null if none came within five
     * seconds.
     */
    Object call(String channel, String method, Object args) throws Exception {
        messenger.invokeMethod(channel, method, args, rec);
        return rec.next();
    }

    IntentSender sender() {
        return PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE).getIntentSender();
    }

    /**
     * Calls the protected Activity.onActivityResult directly with request code 1, as the picker's
     * return would.
     */
    void pickResult(int code, Intent data) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "onActivityResult", ClassParameter.from(int.class, 1),
                ClassParameter.from(int.class, code), ClassParameter.from(Intent.class, data));
    }

    @Test
    public void pickBluetoothPrinterAnswersTheChosenDevice() throws Exception {
        // pickBluetoothPrinter does not answer at once: it parks the result in the slot and files
        // an association request.
        messenger.invokeMethod(MainActivity.PICKER_CHANNEL, "pickBluetoothPrinter", null, rec);
        assertTrue(rec.none());
        assertSame(rec, activity.pendingPrinterResult);
        ShadowCompanionDeviceManager cdm = shadowOf(activity.getSystemService(CompanionDeviceManager.class));
        AssociationRequest request = cdm.getLastAssociationRequest();
        // The request asks for a list of devices rather than a single one, with one device filter.
        assertFalse(request.isSingleDevice());
        assertEquals(1, request.getDeviceFilters().size());
        // While the slot is held, a second pick is refused with busy instead of replacing the
        // first.
        assertEquals("error:busy:Une recherche est déjà en cours", call(MainActivity.PICKER_CHANNEL, "pickBluetoothPrinter", null));

        IntentSender sender = sender();
        cdm.getLastAssociationCallback().onAssociationPending(sender);
        assertSame(sender, shadowOf(activity).getLastIntentSenderRequest().intentSender);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName("Printer");
        // The chosen device travels in the companion DEVICE extra, and the answer is a map of its
        // address and name.
        pickResult(Activity.RESULT_OK, new Intent().putExtra("android.companion.extra.DEVICE", device));
        assertEquals("success:{address=00:11:22:33:44:55, name=Printer}", rec.next());
        assertNull(activity.pendingPrinterResult);
    }

    @Test
    public void pickCancelledOrNotLaunchedFailsAndFreesTheSlot() throws Exception {
        activity.pendingPrinterResult = rec;
        pickResult(Activity.RESULT_CANCELED, null);
        assertEquals("error:cancelled:Aucune imprimante choisie", rec.next());
        activity.pendingPrinterResult = rec;
        // Making the shadow throw on startIntentSender makes launchIntentSender fail; that failure
        // is answered as launch_failed, and the slot is cleared.
        shadowOf(activity).setThrowIntentSenderException(true);
        MainActivity.launchIntentSender(activity, sender());
        assertTrue(((String) rec.next()).startsWith("error:launch_failed"));
        assertNull(activity.pendingPrinterResult);
        assertEquals("notImplemented", call(MainActivity.PICKER_CHANNEL, "other", null));
    }

    @Test
    public void pickWithoutCompanionDeviceManagerIsUnsupported() throws Exception {
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).removeSystemService(Context.COMPANION_DEVICE_SERVICE);
        // Removing the companion service from the base context makes the pick answer unsupported
        // and leaves the slot empty.
        assertEquals("error:unsupported:CompanionDeviceManager indisponible", call(MainActivity.PICKER_CHANNEL, "pickBluetoothPrinter", null));
        assertNull(activity.pendingPrinterResult);
    }

    @Test
    public void printBytesChecksArgumentsThenPrintsOnItsOwnThread() throws Exception {
        // A blank address or a missing bytes entry is rejected with bad_args.
        assertEquals("error:bad_args:address/bytes manquants", call(MainActivity.PRINTER_CHANNEL, "printBytes", Map.of("address", " ", "bytes", new byte[1])));
        assertEquals("error:bad_args:address/bytes manquants", call(MainActivity.PRINTER_CHANNEL, "printBytes", Map.of("address", "00:11:22:33:44:55")));
        // Two bytes sent to a well-formed address succeed with true, while the address nowhere
        // fails with code print_failed; next() waits up to five seconds for each answer.
        assertEquals("success:true", call(MainActivity.PRINTER_CHANNEL, "printBytes", Map.of("address", "00:11:22:33:44:55", "bytes", new byte[] {27, 64})));
        assertTrue(((String) call(MainActivity.PRINTER_CHANNEL, "printBytes", Map.of("address", "nowhere", "bytes", new byte[1]))).startsWith("error:print_failed:"));
    }

    @Test
    public void bondedDevicesListsPairedDevices() throws Exception {
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("Printer");
        ShadowBluetoothAdapter adapter = shadowOf(BluetoothAdapter.getDefaultAdapter());
        adapter.setBondedDevices(Collections.singleton(printer));
        // Each bonded device becomes a map with its name first and its address second.
        assertEquals("success:[{name=Printer, address=00:11:22:33:44:55}]", call(MainActivity.PRINTER_CHANNEL, "bondedDevices", null));
        // When reading the name throws SecurityException, the device is still listed, with an
        // empty name.
        shadowOf(printer).setShouldThrowSecurityExceptions(true);
        assertEquals("success:[{name=, address=00:11:22:33:44:55}]", call(MainActivity.PRINTER_CHANNEL, "bondedDevices", null));
        // With Bluetooth reported as unsupported, the answer is an empty list rather than an
        // error.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        assertEquals("success:[]", call(MainActivity.PRINTER_CHANNEL, "bondedDevices", null));
        // Unknown methods on either channel answer notImplemented.
        assertEquals("notImplemented", call(MainActivity.PRINTER_CHANNEL, "other", null));
    }
}
