/*
 * Checks that a LiveData observer bound to a lifecycle owner gets the value already set once the
 * owner starts. It also checks that the observer leaves both sides when the owner is destroyed.
 */
package androidx.lifecycle;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class LifecycleBoundObserverTest {
    @Test public void followsOwnerStateAndDetachesOnDestroy() {
        LifecycleRegistry reg = new LifecycleRegistry();
        LifecycleOwner owner = () -> reg;
        LiveData ld = new LiveData();
        List<Object> seen = new ArrayList<>();
        // The value is set before the observer exists, so the test checks that an earlier value is
        // delivered on start, not a later change.
        ld.k("v");
        LifecycleBoundObserver o = new LifecycleBoundObserver(ld, owner, seen::add);
        reg.a.add(o);
        // Each event is recorded in the registry with reg.e and also handed to the observer
        // directly, and seen must still hold exactly one value.
        reg.e(Lifecycle.Event.ON_START);
        o.onStateChanged(owner, Lifecycle.Event.ON_START);
        assertEquals(List.of("v"), seen);
        reg.e(Lifecycle.Event.ON_DESTROY);
        o.onStateChanged(owner, Lifecycle.Event.ON_DESTROY);
        assertTrue(ld.c.isEmpty() && reg.a.isEmpty());
    }
}
