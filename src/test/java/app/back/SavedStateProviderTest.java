/*
 * Tests SavedStateProvider.saveState in two forms. With 0 it writes the activity's ResultRegistry
 * into a Bundle: request codes, keys, launched keys and a separate pending-results bundle. With 1
 * it stops every started fragment, children included, moves the lifecycle to CREATED and returns
 * an empty Bundle.
 */
package app.back;

import static org.junit.Assert.*;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import fragment.FragmentHost;
import fragment.HostActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateProviderTest {
    /**
     * Built without create, so no lifecycle callbacks run before a test fills in the state.
     */
    HostActivity host = Robolectric.buildActivity(HostActivity.class).get();

    @Test
    public void savesTheResultRegistry() {
        ResultRegistry registry = host.resultRegistry;
        registry.codesByKey.put("a", 1);
        registry.launchedKeys.add("a");
        registry.pendingResults.putString("a", "x");
        Bundle saved = new SavedStateProvider(host, 0).saveState();
        // Both lists come from codesByKey, so entry a with code 1 yields [1] and [a].
        assertEquals(Arrays.asList(1), saved.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS"));
        assertEquals(Arrays.asList("a"), saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS"));
        assertEquals(Arrays.asList("a"), saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS"));
        Bundle pending = saved.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
        assertEquals("x", pending.getString("a"));
        // The saved pending results are a separate Bundle instance, not the registry's own.
        assertNotSame(registry.pendingResults, pending);
    }

    @Test
    public void stopsTheFragmentsOnSave() {
        FragmentHost fragment = new FragmentHost();
        FragmentHost child = new FragmentHost();
        fragment.started = child.started = true;
        fragment.fragments.add(child);
        host.getFragmentHost().fragments.add(fragment);
        assertTrue(new SavedStateProvider(host, 1).saveState().isEmpty());
        assertFalse(fragment.started || child.started);
        assertEquals(Lifecycle.State.CREATED, host.lifecycleRegistry.c);
    }
}
