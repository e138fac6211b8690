/*
 * Checks BreadcrumbHandler against a SettingsCache built on an empty DeferredValue. Registering a
 * handler adds it to the cache's list and logs a debug notice. Logging an event forwards the
 * bundle to whichever component is the cache's defaultSettings at that moment.
 */
package crashlytics.settings;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.util.Log;
import deferred.DeferredValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BreadcrumbHandlerTest {
    @Test
    public void addHandlerRecordsAndLogs() {
        // Lets Log.isLoggable answer true for this tag at debug level before the handler runs.
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        SettingsCache cache = new SettingsCache(new DeferredValue());
        new BreadcrumbHandler(cache).addHandler(new com.google.android.recaptcha.internal.a_2());
        assertEquals(1, cache.handlers.size());
        assertEquals("Could not register handler for breadcrumbs events.", ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg);
    }

    @Test
    public void logEventGoesToTheCurrentDefaultComponent() {
        SettingsCache cache = new SettingsCache(new DeferredValue());
        Bundle[] got = new Bundle[1];
        // Replacing defaultSettings with a FallbackComponent that captures the bundle shows that
        // logEvent reads the field at call time.
        cache.defaultSettings = new fallback.FallbackComponent(7, bundle -> got[0] = bundle);
        Bundle event = new Bundle();
        new BreadcrumbHandler(cache).logEvent(event);
        assertSame(event, got[0]);
    }
}
