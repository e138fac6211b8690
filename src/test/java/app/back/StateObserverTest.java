package app.back;

import static org.junit.Assert.*;

import android.widget.TextView;
import androidx.lifecycle.m_2;
import fragment.HostActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tracking.ForegroundTracker;

@RunWith(RobolectricTestRunner.class)
public class StateObserverTest {
    @Test
    public void stopMakesNoDecorView() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).get();
        new StateObserver(host, 0).j(null, m_2.ON_STOP);
        assertNull(host.getWindow().peekDecorView());
        host.setContentView(new TextView(host));
        new StateObserver(host, 0).j(null, m_2.ON_STOP);
    }

    @Test
    public void destroyClearsTheStoreAndContext() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).create().get();
        host.getStore().put("vm", new Object());
        assertSame(host, host.contextHelper.context);
        new StateObserver(host, 1).j(null, m_2.ON_DESTROY);
        assertTrue(host.getStore().isEmpty());
        assertNull(host.contextHelper.context);
    }

    @Test
    public void tracksStartAndStop() {
        ForegroundTracker tracker = new ForegroundTracker();
        StateObserver observer = new StateObserver(tracker, 2);
        observer.j(null, m_2.ON_START);
        observer.j(null, m_2.ON_PAUSE);
        assertTrue(tracker.started);
        observer.j(null, m_2.ON_STOP);
        assertFalse(tracker.started);
    }
}
