/*
 * Checks both branches of ActionRunnable chosen by its int: 0 finishes the host activity, and 1
 * calls invalidateOptionsMenu without finishing it. Host counts menu invalidations so that the
 * second branch can be observed.
 */
package app.back;

import static org.junit.Assert.*;

import fragment.HostActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    public static class Host extends HostActivity {
        int invalidated;

        /**
         * Counts the calls instead of calling the superclass.
         */
        @Override
        public void invalidateOptionsMenu() {
            invalidated++;
        }
    }

    @Test
    public void backFinishesTheActivity() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        new ActionRunnable(host, 0).run();
        assertTrue(host.isFinishing());
    }

    @Test
    public void otherTypeInvalidatesTheOptionsMenu() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        new ActionRunnable(host, 1).run();
        assertEquals(1, host.invalidated);
        assertFalse(host.isFinishing());
    }
}
