/*
 * An immutable pairing of backend name and priority. withPriority returns a new context with the
 * same backend and leaves this one unchanged.
 */
package runtime;

/** Where and how urgently events are sent. */
public final class TransportContext {
    public final String backendName;
    public final int priority;

    public TransportContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public TransportContext withPriority(int priority) {
        return new TransportContext(backendName, priority);
    }
}
