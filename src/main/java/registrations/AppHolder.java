/*
 * Keeps one CoreApp reference, fixed at construction, and nothing else.
 */
package registrations;

import app.CoreApp;

/** Holds the app a component was registered for. */
public final class AppHolder {
    public final CoreApp app;

    public AppHolder(CoreApp app) {
        this.app = app;
    }
}
