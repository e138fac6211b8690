/*
 * Holds a session's user value for a metadata store, with the mark flagging a value that is not
 * yet written.
 */
package keys;

import java.util.concurrent.atomic.AtomicMarkableReference;

import store.MetadataStore;

/** A session's user value, marked while it waits to be written to the store. */
public class PendingValue {
    /**
     * Starts as null and unmarked; the value and the mark change together atomically.
     */
    public final AtomicMarkableReference<String> reference = new AtomicMarkableReference<>(null, false);
    public final MetadataStore store;
    public final String sessionId;

    public PendingValue(String sessionId, MetadataStore store) {
        this.sessionId = sessionId;
        this.store = store;
    }
}
