/*
 * A consumer that, for kind 10, treats its owner as a settings cache and replaces the cache's
 * defaultSettings with a kind-7 FallbackComponent wrapping the received event logger. Every other
 * kind does nothing.
 */
package app.dispatch;

import crashlytics.settings.SettingsCache;

import events.EventLogger;

import fallback.FallbackComponent;

import java.util.function.Consumer;

/** Kind 10: once the analytics logger arrives, the settings cache's events go to it. */
public final class DispatchCallback implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public DispatchCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 10: {
                // These casts throw ClassCastException if owner is not a SettingsCache or the
                // value is not an EventLogger.
                SettingsCache cache = (SettingsCache) owner;
                cache.defaultSettings = new FallbackComponent(7, (EventLogger) value);
                break;
            }
        }
    }
}
