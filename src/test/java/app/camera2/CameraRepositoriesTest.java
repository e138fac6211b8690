/*
 * Verifies that CameraRepositories, built with null arguments, places ProviderFactory instances
 * with their ids and owner inside Delegate slots, and that the listener on delegateF is already
 * set.
 */
package app.camera2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.auth.internal.Dispatcher;
import app.auth.internal.ProviderFactory;
import inject.Delegate;
import org.junit.Test;

public class CameraRepositoriesTest {
    @Test
    public void bindsFactoriesAndSetsEachListenerOnce() {
        CameraRepositories r = new CameraRepositories(null, null);
        ProviderFactory a = (ProviderFactory) ((Delegate) r.providerA).provider;
        assertEquals(2, a.id);
        assertSame(r, a.owner);
        assertEquals(3, ((ProviderFactory) ((Delegate) r.delegateD.head).provider).id);
        // The constructor has already given delegateF its listener, so a second setListener call
        // must throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> Dispatcher.setListener(r.delegateF, r.providerS));
    }
}
