/*
 * Tests three forms of StateObserver. With 0, ON_STOP works both before and after a content view
 * exists without creating a decor view. With 1, ON_DESTROY clears the view-model store and the
 * context helper unless the activity is changing configurations. With 2, start and stop set and
 * clear a ForegroundTracker's started flag.
 */
package app.back;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import fragment.HostActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tracking.ForegroundTracker;

@RunWith(RobolectricTestRunner.class)
public class StateObserverTest {
    /**
     * Reports a configuration change, so destroy has to keep the store.
     */
    public static class Recreated extends HostActivity {
        @Override
        public boolean isChangingConfigurations() {
            return true;
        }
    }

    @Test
    public void stopMakesNoDecorView() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).get();
        new StateObserver(host, 0).onStateChanged(null, Lifecycle.Event.ON_STOP);
        // peekDecorView is still null, so the observer did not force a decor view into existence.
        assertNull(host.getWindow().peekDecorView());
        host.setContentView(new TextView(host));
        new StateObserver(host, 0).onStateChanged(null, Lifecycle.Event.ON_STOP);
    }

    @Test
    public void destroyClearsTheStoreAndContext() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.getStore().put("vm", new Object());
        assertSame(host, host.contextHelper.context);
        // Posting the draw observer first lets the test check that no queued work is left on the
        // main looper after destroy.
        host.getWindow().getDecorView().post(host.drawObserver);
        new StateObserver(host, 1).onStateChanged(null, Lifecycle.Event.ON_DESTROY);
        assertTrue(host.getStore().isEmpty());
        assertNull(host.contextHelper.context);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        HostActivity kept = Robolectric.buildActivity(Recreated.class).create().get();
        kept.getStore().put("vm", 1);
        new StateObserver(kept, 1).onStateChanged(null, Lifecycle.Event.ON_DESTROY);
        assertFalse(kept.getStore().isEmpty());
    }

    @Test
    public void tracksStartAndStop() {
        ForegroundTracker tracker = new ForegroundTracker();
        StateObserver observer = new StateObserver(tracker, 2);
        observer.onStateChanged(null, Lifecycle.Event.ON_START);
        // ON_PAUSE leaves the tracker started; only ON_STOP clears it.
        observer.onStateChanged(null, Lifecycle.Event.ON_PAUSE);
        assertTrue(tracker.started);
        observer.onStateChanged(null, Lifecycle.Event.ON_STOP);
        assertFalse(tracker.started);
    }
}
