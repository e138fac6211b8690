/*
 * Owns one observer registry created with the component, and registry() returns that same instance
 * every time.
 */
package app.back;

/** The back component of a {@link ComponentOwner}. */
public final class BackComponent {
    final ObserverRegistry registry = new ObserverRegistry();

    public ObserverRegistry registry() {
        return registry;
    }
}
