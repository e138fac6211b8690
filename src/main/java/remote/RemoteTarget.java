/*
 * Keeps the backend it was built with, fixed for its lifetime.
 */
package remote;

/** The remote side that a transaction attempt writes through. */
public class RemoteTarget {
    public final Backend backend;

    public RemoteTarget(Backend backend) {
        this.backend = backend;
    }
}
