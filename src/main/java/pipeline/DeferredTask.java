/*
 * Adapts a backfiller to Supplier so that Persistence.runTransaction can run it; each get starts a
 * new pass and returns what backfill returns.
 */
package pipeline;

import com.google.firebase.storage.d0_2;

import java.util.function.Supplier;

/** An index-backfill pass run inside a transaction; gives the number of documents written. */
public final class DeferredTask implements Supplier<Object> {
    public final d0_2 backfiller;

    public DeferredTask(d0_2 backfiller, int kind) {
        this.backfiller = backfiller;
    }

    @Override
    public Object get() {
        return backfiller.backfill();
    }
}
