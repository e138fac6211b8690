/*
 * Pairs a batch id with the keys the batch touches; the one-argument constructor supplies an
 * empty, immutable key collection.
 */
package app.mutation;

import java.util.Collection;
import java.util.Collections;

/** A batch of writes: its id and the document keys it touches. */
public class MutationBatch {
    public final int batchId;
    private final Collection<Object> keys;

    public MutationBatch(int batchId) {
        this(batchId, Collections.emptyList());
    }

    public MutationBatch(int batchId, Collection<Object> keys) {
        this.batchId = batchId;
        this.keys = keys;
    }

    /**
     * Returns the stored collection itself, not a copy.
     */
    public Collection<Object> keys() {
        return keys;
    }
}
