/*
 * Checks under Robolectric that a CameraComponent built on a ServiceRegistry over the test
 * application wires its numbered bindings and answers with that same application as its context.
 * JUnit builds a new test object for each method, so both fields are rebuilt fresh for every test.
 */
package app.camera2;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.android.gms.common.api.internal.f0_2;

import inject.Delegate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import registry.ServiceRegistry;
import setup.ApplicationHolder;

@RunWith(RobolectricTestRunner.class)
public class CameraComponentTest {
    Context app = RuntimeEnvironment.getApplication();
    /**
     * Passing null as the second argument shows the constructor can build every binding checked
     * below without it.
     */
    CameraComponent c = new CameraComponent(new ServiceRegistry(new ApplicationHolder(app)), null);

    @Test
    public void buildsBindings() {
        // binding7 is a Delegate whose provider must be an f0_2 pointing back at this component,
        // so changing either layer's type makes the casts throw ClassCastException.
        f0_2 seven = (f0_2) ((Delegate) c.binding7).provider;
        assertSame(c, seven.component);
        assertEquals(7, seven.id);
        assertEquals(23, ((f0_2) ((Delegate) c.binding23).provider).id);
        assertEquals(4, c.binding4.id);
    }

    @Test
    public void getContextAnswersApplication() {
        assertSame(app, c.getContext());
    }
}
