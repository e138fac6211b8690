/*
 * Checks how AssociationCallback hands companion-device events to the MainActivity it wraps. A
 * found device launches the system picker through the activity's intent sender while the waiting
 * result stays parked. A failure answers that parked result exactly once and clears the slot.
 */
package companion;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import channel.Recorder;
import com.haccp.haccp.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssociationCallbackTest {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final AssociationCallback callback = new AssociationCallback(activity);
    final Recorder rec = new Recorder();

    @Test
    public void onDeviceFoundOpensThePicker() {
        // An immutable PendingIntent supplies a real IntentSender that the shadow activity can
        // record.
        IntentSender sender = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE).getIntentSender();
        activity.pendingPrinterResult = rec;
        callback.onDeviceFound(sender);
        assertSame(sender, shadowOf(activity).getLastIntentSenderRequest().intentSender);
        assertSame(rec, activity.pendingPrinterResult);
    }

    @Test
    public void onFailureAnswersTheWaitingPickAndFreesTheSlot() throws Exception {
        activity.pendingPrinterResult = rec;
        callback.onFailure("timeout");
        // The failure text is passed through as the message; a null text falls back to a fixed
        // French message.
        assertEquals("error:failure:timeout", rec.next());
        activity.pendingPrinterResult = rec;
        callback.onFailure(null);
        assertEquals("error:failure:Recherche échouée", rec.next());
        assertNull(activity.pendingPrinterResult);
        // With the slot already null, a late failure has nobody to answer and must leave the
        // recorder empty.
        callback.onFailure("late");
        assertTrue(rec.none());
    }
}
