/*
 * Holds a kind and an optional EventLogger; logEvent forwards to the logger when there is one, and
 * otherwise writes a debug line and drops the bundle.
 */
package fallback;

import android.os.Bundle;
import android.util.Log;

import events.EventLogger;

/**
 * Stands in for a settings component until the real one is available: kind 7 is the event
 * logger, which drops events unless it forwards to a logger; kind 10 the breadcrumb source.
 */
public final class FallbackComponent {
    public final int kind;
    public final EventLogger logger;

    /**
     * This form has no logger, so every event is dropped.
     */
    public FallbackComponent(int kind) {
        this(kind, null);
    }

    public FallbackComponent(int kind, EventLogger logger) {
        this.kind = kind;
        this.logger = logger;
    }

    /**
     * The kind is not checked here, so every kind forwards or drops events the same way.
     */
    public void logEvent(Bundle bundle) {
        if (logger != null) {
            logger.logEvent(bundle);
        } else {
            Log.d("FirebaseCrashlytics", "No analytics available; event dropped.");
        }
    }
}
