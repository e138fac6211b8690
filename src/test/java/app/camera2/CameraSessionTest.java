/*
 * Checks that CameraSession, built with null arguments, gives its primary Delegate a
 * ProviderFactory owned by the session with id 1 and kind 10, and gives fifthFactory id 8.
 */
package app.camera2;

import static org.junit.Assert.*;

import app.auth.internal.ProviderFactory;
import inject.Delegate;
import org.junit.Test;

public class CameraSessionTest {
    @Test
    public void buildsProviders() {
        CameraSession s = new CameraSession(null, null);
        ProviderFactory primary = (ProviderFactory) ((Delegate) s.primaryProvider).provider;
        assertSame(s, primary.owner);
        assertEquals(1, primary.id);
        assertEquals(10, primary.kind);
        assertEquals(8, s.fifthFactory.id);
    }
}
