/*
 * Holds an app's context, options and a map of components keyed by class. get checks the deleted
 * flag first, so every lookup made after deleted is set throws IllegalStateException. The plain
 * getters for context and options do not perform that check.
 */
package app;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

/** A Firebase app: its context, options and registered components. */
public class CoreApp {
    public final Context applicationContext;
    public final Options options;
    public final Map<Class<?>, Object> components = new HashMap<>();
    public boolean deleted;

    public CoreApp(Context applicationContext, Options options) {
        this.applicationContext = applicationContext;
        this.options = options;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public Options getOptions() {
        return options;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** The component registered for the type, or null. */
    public Object get(Class<?> type) {
        checkNotDeleted();
        // A type with no registered component yields null; the HashMap does no locking of its own.
        return components.get(type);
    }

    /**
     * Options carry only the application id, fixed at construction.
     */
    public static final class Options {
        public final String applicationId;

        public Options(String applicationId) {
            this.applicationId = applicationId;
        }
    }
}
