/*
 * Recomputes overlay entries for the given document keys from the ids of every batch in the
 * mutation queue.
 */
package overlay;

import app.datastore.LocalDocumentStore;

import datastore.DocumentCache;
import datastore.OverlayCache;

import java.util.Map;

import app.mutation.MutationBatch;

import sync.SyncRequest;

/** Recalculates a user's overlays from the batches in the user's mutation queue. */
public final class OverlayBuilder {
    private final LocalDocumentStore mutationQueue;
    private final OverlayCache overlayCache;

    public OverlayBuilder(DocumentCache documentCache, LocalDocumentStore mutationQueue, OverlayCache overlayCache,
            Object indexManager, int kind) {
        this.mutationQueue = mutationQueue;
        this.overlayCache = overlayCache;
    }

    /** Each document's overlay becomes the largest id among the batches that touch it. */
    public void recalculate(Map<Object, Object> documents) {
        for (Object key : documents.keySet()) {
            // The queue must also be a SyncRequest, and each key scans every batch.
            for (Object entry : ((SyncRequest) mutationQueue).entries()) {
                MutationBatch batch = (MutationBatch) entry;
                if (batch.keys().contains(key)) {
                    // merge with max also counts an existing overlay: batches 3 and 7 plus a
                    // stored 9 leave 9, and without the stored value they leave 7; keys that no
                    // batch touches stay as they were.
                    overlayCache.overlays.merge(key, batch.batchId, Math::max);
                }
            }
        }
    }
}
