// Stand-in: a renamed copy of kotlinx-coroutines' CompletableDeferred, handing on to kotlinx-coroutines-core.
package rc;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public class t_2 {
    public final CompletableDeferred<Object> a = CompletableDeferredKt.CompletableDeferred(null);

    /** await */
    @SuppressWarnings("unchecked")
    public Object h(Continuation<?> continuation) {
        return a.await((Continuation<Object>) continuation);
    }

    /** complete */
    public boolean B(Object value) {
        return a.complete(value);
    }

    /** completeExceptionally */
    public boolean P(Throwable error) {
        return a.completeExceptionally(error);
    }
}
