/*
 * Holds one result callback, set once, for registration under a key.
 */
package launch;

/** A result callback registered under a key. */
public final class CallbackEntry {
    public final ResultCallback callback;

    public CallbackEntry(ResultCallback callback) {
        this.callback = callback;
    }
}
