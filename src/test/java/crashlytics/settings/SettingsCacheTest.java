/*
 * Checks that SettingsCache holds back events until its DeferredValue is provided. An event logged
 * before the logger arrives is not delivered, and the same event logged afterwards reaches it. A
 * cache created after provision takes the logger as its default at once.
 */
package crashlytics.settings;

import static org.junit.Assert.*;

import android.os.Bundle;
import deferred.DeferredValue;
import events.EventLogger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsCacheTest {
    @Test
    public void eventsGoToTheLoggerOnceItArrives() {
        DeferredValue deferred = new DeferredValue();
        SettingsCache cache = new SettingsCache(deferred);
        Bundle[] got = new Bundle[1];
        EventLogger analytics = bundle -> got[0] = bundle;
        Bundle event = new Bundle();
        new BreadcrumbHandler(cache).logEvent(event);
        // Nothing reaches the logger while the deferred value is still empty.
        assertNull(got[0]);
        deferred.provide(analytics);
        new BreadcrumbHandler(cache).logEvent(event);
        assertSame(event, got[0]);
        assertSame(analytics, new SettingsCache(deferred).defaultSettings.logger);
        assertNotNull(cache.currentSettings);
    }
}
