/*
 * Holds a session's lock, pending task and provider lists; applyProviders replaces only the
 * applied list and leaves the pending fields untouched.
 */
package camera;

/** A capture session with a queued provider list. */
public class CaptureSession {
    public final Object lock = new Object();
    public Object pendingTask;
    public ProviderList pendingProviders;
    public ProviderList providers;

    public void applyProviders(ProviderList providers) {
        this.providers = providers;
    }
}
