// Stand-in: a renamed copy of kotlinx-coroutines' CoroutineScope.
package rc;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope as the bodies see it: c() is its context. */
public class b0_2 implements CoroutineScope {
    private final CoroutineContext context;

    public b0_2(CoroutineContext context) {
        this.context = context;
    }

    public CoroutineContext c() {
        return context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
