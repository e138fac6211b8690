/*
 * Carries a local store and a collector handle as a supplier, so a transaction can run it later;
 * get does no work on the store.
 */
package camera;

import datastore.JobHandle;

import java.util.function.Supplier;

import sync.LocalStore;

/** A garbage-collection pass deferred into a store transaction; it gives back its collector. */
public final class DeferredCall implements Supplier<Object> {
    public final LocalStore localStore;
    public final JobHandle collector;

    public DeferredCall(int kind, LocalStore localStore, JobHandle collector) {
        this.localStore = localStore;
        this.collector = collector;
    }

    @Override
    public Object get() {
        // Hands back the same collector given to the constructor, so the transaction's result is
        // that handle.
        return collector;
    }
}
