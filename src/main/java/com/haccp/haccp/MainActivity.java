/*
 * Wires two method channels to BluetoothMethodHandler instances and sets up the Firebase core
 * handlers when the engine is configured. It then runs the Bluetooth printer pick as a request and
 * response over activity results: launchIntentSender opens the system picker, onActivityResult
 * takes the device out of the returned intent, and answerPick replies to the waiting call.
 * pendingPrinterResult must be set before the picker opens, or the answer is dropped. answerPick
 * clears it before replying, so each waiting call is answered at most once and a late or repeated
 * result does nothing.
 */
package com.haccp.haccp;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;

import channel.ChannelResult;

import companion.BluetoothMethodHandler;
import companion.PlatformCompat;

import firebasecore.AppDefaults;
import firebasecore.CoreDefaults;
import firebasecore.FirebaseCore;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.HashMap;
import java.util.Map;

/** The app's start: registers the printer and Firebase-core channels on the Flutter engine. */
public class MainActivity extends FlutterActivity {
    public static final String PICKER_CHANNEL = "haccp/printer_picker";
    public static final String PRINTER_CHANNEL = "haccp/printer";
    /**
     * The request code that ties the picker launch to its activity result; results with any other
     * code are left to the superclass.
     */
    static final int PICK_PRINTER = 1;

    /** The pickBluetoothPrinter call waiting for the picker; null when none waits. */
    public ChannelResult pendingPrinterResult;

    @Override
    public void configureFlutterEngine(FlutterEngine engine) {
        BinaryMessenger messenger = engine.getDartExecutor();
        // One handler class serves both channels, told apart by kind 0 for the picker and kind 1
        // for the printer.
        messenger.setMethodCallHandler(PICKER_CHANNEL, new BluetoothMethodHandler(this, 0));
        messenger.setMethodCallHandler(PRINTER_CHANNEL, new BluetoothMethodHandler(this, 1));
        // A single FirebaseCore instance is shared by both setUp calls.
        FirebaseCore core = new FirebaseCore(this);
        AppDefaults.INSTANCE.setUp(messenger, core);
        CoreDefaults.INSTANCE.setUp(messenger, core);
    }

    /** Opens the system device picker; if it cannot open, the waiting pick fails. */
    public static void launchIntentSender(MainActivity activity, IntentSender sender) {
        try {
            // Uses request code PICK_PRINTER, no fill-in intent and zero flags, so the outcome
            // comes back through onActivityResult.
            activity.startIntentSenderForResult(sender, PICK_PRINTER, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // String.valueOf turns a null exception message into the text null instead of passing
            // null on.
            activity.answerPick(null, "launch_failed", String.valueOf(e.getMessage()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, so the embedding still receives every result, including those with
        // other request codes.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_PRINTER) {
            return;
        }
        // Stays null when the user cancels or no data came back, which answerPick turns into the
        // cancelled error.
        Object device = null;
        if (resultCode == RESULT_OK && data != null) {
            // From API 33 the device is read through PlatformCompat; older versions read the
            // companion extra directly.
            device = Build.VERSION.SDK_INT >= 33 ? PlatformCompat.getCompanionDevice(data)
                    : data.getParcelableExtra("android.companion.extra.DEVICE");
        }
        // Casting null succeeds, so a cancelled pick reaches answerPick with a null device and the
        // cancelled code.
        answerPick((BluetoothDevice) device, "cancelled", "Aucune imprimante choisie");
    }

    /** Answers the waiting pick with {name, address}, or with the error when no device came. */
    void answerPick(BluetoothDevice device, String code, String message) {
        // The result is taken and cleared before anything else, so a second answer for the same
        // pick finds null and returns.
        ChannelResult result = pendingPrinterResult;
        pendingPrinterResult = null;
        if (result == null) {
            return;
        }
        if (device == null) {
            result.error(code, message, null);
            return;
        }
        String name;
        // getName can throw SecurityException when Bluetooth permission is missing; the name then
        // counts as absent.
        try {
            name = device.getName();
        } catch (SecurityException e) {
            name = null;
        }
        Map<String, String> chosen = new HashMap<>();
        // The name is never null in the reply: a missing or unreadable name becomes the empty
        // string, giving a map such as {name: "", address: the device address}.
        chosen.put("name", name == null ? "" : name);
        chosen.put("address", device.getAddress());
        result.success(chosen);
    }
}
