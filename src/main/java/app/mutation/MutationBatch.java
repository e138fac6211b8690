package app.mutation;

public final class MutationBatch {
    public final int batchId;

    public MutationBatch(int batchId) {
        this.batchId = batchId;
    }
}
