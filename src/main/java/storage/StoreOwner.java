/*
 * Adds the worker holder used for writes to a pending value bound to a session id and a metadata
 * store; all three are fixed at construction.
 */
package storage;

import exec.WorkerHolder;

import keys.PendingValue;

import store.MetadataStore;

/** A session's metadata owner, with the worker that writes it. */
public class StoreOwner extends PendingValue {
    public final WorkerHolder executor;

    public StoreOwner(String sessionId, MetadataStore store, WorkerHolder executor) {
        super(sessionId, store);
        this.executor = executor;
    }
}
