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
        ld.k("v");
        LifecycleBoundObserver o = new LifecycleBoundObserver(ld, owner, seen::add);
        reg.a.add(o);
        reg.e(LifecycleEvent.ON_START);
        o.j(owner, LifecycleEvent.ON_START);
        assertEquals(List.of("v"), seen);
        reg.e(LifecycleEvent.ON_DESTROY);
        o.j(owner, LifecycleEvent.ON_DESTROY);
        assertTrue(ld.c.isEmpty() && reg.a.isEmpty());
    }
}
