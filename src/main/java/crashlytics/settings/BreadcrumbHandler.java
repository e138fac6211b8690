/*
 * Event logger that forwards each event to the settings cache's default settings component and
 * adds handlers to the cache's handler list.
 */
package crashlytics.settings;

import android.os.Bundle;
import android.util.Log;

import events.EventLogger;

public final class BreadcrumbHandler implements EventLogger {

  public final SettingsCache settingsCache;

  public BreadcrumbHandler(SettingsCache settingsCache) {
    this.settingsCache = settingsCache;
  }

  /** Records the handler; registration with a breadcrumb source is not available, which is logged. */
  public void addHandler(com.google.android.recaptcha.internal.a_2 handler) {
    SettingsCache cache = settingsCache;
    // Locks on the cache so that handler additions from different threads do not overlap on the
    // plain ArrayList.
    synchronized (cache) {
      cache.handlers.add(handler);
      if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
        Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
      }
      return;
    }
  }

  @Override
  public void logEvent(Bundle bundle) {
    // Reads the volatile defaultSettings on each call, so a replacement in the cache applies to
    // later events.
    settingsCache.defaultSettings.logEvent(bundle);
  }
}
