/*
 * Receives CompanionDeviceManager association results for the printer picker that
 * BluetoothMethodHandler starts. Pending and found-device prompts go to
 * MainActivity.launchIntentSender with the stored activity. A failure completes the activity's
 * pendingPrinterResult with a "failure" error and then clears that slot.
 */
package companion;

import android.companion.CompanionDeviceManager;
import android.content.IntentSender;

import com.haccp.haccp.MainActivity;

import channel.ChannelResult;

// CompanionDeviceManager association callback
public final class AssociationCallback extends CompanionDeviceManager.Callback {
    public final MainActivity activity;

    public AssociationCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAssociationPending(IntentSender intentSender) {
        // getClass() throws NullPointerException on a null sender before anything is launched.
        intentSender.getClass();
        MainActivity.launchIntentSender(this.activity, intentSender);
    }

    public void onDeviceFound(IntentSender intentSender) {
        intentSender.getClass();
        MainActivity.launchIntentSender(this.activity, intentSender);
    }

    @Override
    public void onFailure(CharSequence reason) {
        String str;
        // Falls back to a fixed French message when the platform gives no reason or its text is
        // null.
        if (reason == null || (str = reason.toString()) == null) {
            str = "Recherche échouée";
        }
        ChannelResult result = this.activity.pendingPrinterResult;
        if (result != null) {
            result.error("failure", str, null);
        }
        // The slot is cleared even when no result was pending, so the busy check in
        // pickBluetoothPrinter lets the next search start.
        this.activity.pendingPrinterResult = null;
    }
}
