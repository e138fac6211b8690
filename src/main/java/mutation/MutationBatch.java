package mutation;

import java.util.Collection;

/** The batch type under the name the dispatch code imports; see app.mutation.MutationBatch. */
public class MutationBatch extends app.mutation.MutationBatch {
    public MutationBatch(int batchId, Collection<Object> keys) {
        super(batchId, keys);
    }
}
