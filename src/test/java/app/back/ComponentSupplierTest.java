/*
 * Covers two forms of ComponentSupplier. With 0, every invoke creates and registers a fresh handle
 * with the owner's registry. With 1, it builds a BackDispatcher whose fallback finishes the owner
 * activity.
 */
package app.back;

import static org.junit.Assert.*;

import fragment.HostActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentSupplierTest {
    /**
     * setup drives the activity through its full start-up, so its registry and back handling exist
     * before use.
     */
    HostActivity owner = Robolectric.buildActivity(HostActivity.class).setup().get();

    @Test
    public void registersANewHandleEachTime() {
        ComponentSupplier supplier = new ComponentSupplier(owner, 0);
        Object first = supplier.invoke();
        assertNotSame(first, supplier.invoke());
        // Both handles stay registered, in call order.
        assertEquals(2, owner.component().registry().observers.size());
        assertSame(first, owner.component().registry().observers.get(0));
    }

    @Test
    public void makesADispatcherFallingBackToTheOwnersBack() {
        BackDispatcher dispatcher = (BackDispatcher) new ComponentSupplier(owner, 1).invoke();
        dispatcher.fallback.run();
        assertTrue(owner.isFinishing());
    }
}
