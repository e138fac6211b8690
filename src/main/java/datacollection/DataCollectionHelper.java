/*
 * Keeps a static registry of named apps, guarded by synchronizing on the map, plus per-app
 * data-collection and background flags. initializeApp creates or returns the app for a name, get
 * and getApps read the registry, and delete removes the app once. A deleted app object keeps
 * existing, so instance methods that change state go through initialize, which throws after
 * deletion. The flags are volatile or atomic because they are read and written outside the
 * registry lock.
 */
package datacollection;

import firebasecore.CoreFirebaseOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A Firebase app registered by name, with its options, its data-collection setting and its
 * automatic resource management flag (enabledFlag).
 */
public final class DataCollectionHelper {
    /**
     * LinkedHashMap keeps registration order, so getApps lists apps in the order they were first
     * registered; every access synchronizes on this map.
     */
    private static final Map<String, DataCollectionHelper> APPS = new LinkedHashMap<>();

    public final String name;
    public final CoreFirebaseOptions options;
    public final AtomicBoolean enabledFlag = new AtomicBoolean();
    /**
     * Goes from false to true at most once, through delete's compareAndSet.
     */
    private final AtomicBoolean deleted = new AtomicBoolean();
    /**
     * Starts true; volatile, so a change made by setEnabled is seen by other threads without
     * locking.
     */
    public volatile boolean dataCollectionEnabled = true;
    /** True while resources are released because the app went to the background. */
    public volatile boolean resourcesReleased;

    private DataCollectionHelper(String name, CoreFirebaseOptions options) {
        this.name = name;
        this.options = options;
    }

    /** Registers an app; the same name again answers the existing app if its options agree. */
    public static DataCollectionHelper initializeApp(String name, CoreFirebaseOptions options) {
        synchronized (APPS) {
            DataCollectionHelper app = APPS.get(name);
            if (app == null) {
                app = new DataCollectionHelper(name, options);
                APPS.put(name, app);
            } else if (!app.options.equals(options)) {
                throw new IllegalStateException("App " + name + " already exists with other options");
            }
            return app;
        }
    }

    public static DataCollectionHelper get(String name) {
        synchronized (APPS) {
            DataCollectionHelper app = APPS.get(name);
            // An unknown name throws rather than returning null.
            if (app == null) {
                throw new IllegalStateException("App " + name + " does not exist");
            }
            return app;
        }
    }

    public static List<DataCollectionHelper> getApps() {
        synchronized (APPS) {
            // Returns a copy, so callers can iterate over it while others register or delete apps.
            return new ArrayList<>(APPS.values());
        }
    }

    /** Fails once the app is deleted. */
    public void initialize() {
        // It checks the deleted flag and nothing more; no setup happens here.
        if (deleted.get()) {
            throw new IllegalStateException("App " + name + " was deleted");
        }
    }

    public void applyEnabled(boolean inBackground) {
        // It records the flag and nothing else; no resources are released in this method.
        resourcesReleased = inBackground;
    }

    public void setEnabled(boolean enabled) {
        // The deletion check comes first, so a deleted app rejects the change and keeps its old
        // value.
        initialize();
        dataCollectionEnabled = enabled;
    }

    public void delete() {
        // compareAndSet lets removal run once: a second delete on the same object skips it, so it
        // cannot remove a newer app later registered under the same name.
        if (deleted.compareAndSet(false, true)) {
            synchronized (APPS) {
                APPS.remove(name);
            }
        }
    }
}
