/*
 * Holds the handler list and two replaceable settings components, and registers a DispatchCallback
 * in mode 10 to run when the deferred value becomes available.
 */
package crashlytics.settings;

import app.dispatch.DispatchCallback;

import deferred.DeferredValue;

import fallback.FallbackComponent;

import java.util.ArrayList;

public final class SettingsCache {

  public final ArrayList handlers;
  /**
   * Volatile, so replacements are seen by readers on other threads without locking.
   */
  public volatile FallbackComponent currentSettings;
  public volatile FallbackComponent defaultSettings;

  public SettingsCache(DeferredValue deferred) {
    currentSettings = new FallbackComponent(10);
    handlers = new ArrayList();
    defaultSettings = new FallbackComponent(7);
    deferred.whenAvailable(new DispatchCallback(this, 10));
  }
}
