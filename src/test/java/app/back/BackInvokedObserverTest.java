/*
 * Checks that BackInvokedObserver hands the activity's OnBackInvokedDispatcher to the
 * BackDispatcher only on ON_CREATE, and that other events such as ON_START leave the invoker
 * unset. Passing null as the lifecycle owner is enough for these events.
 */
package app.back;

import static org.junit.Assert.*;

import androidx.lifecycle.Lifecycle;
import fragment.HostActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackInvokedObserverTest {
    @Test
    public void handsTheDispatcherOnAtCreateOnly() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).create().get();
        BackDispatcher dispatcher = new BackDispatcher(() -> { });
        BackInvokedObserver observer = new BackInvokedObserver(dispatcher, activity);
        observer.onStateChanged(null, Lifecycle.Event.ON_START);
        assertNull(dispatcher.invoker);
        observer.onStateChanged(null, Lifecycle.Event.ON_CREATE);
        assertSame(activity.getOnBackInvokedDispatcher(), dispatcher.invoker);
    }
}
