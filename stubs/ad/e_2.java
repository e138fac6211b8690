// Stand-in: a renamed copy of kotlinx-coroutines' Mutex, handing on to kotlinx-coroutines-core.
package ad;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class e_2 {
    public final Mutex a = MutexKt.Mutex(false);

    /** lock */
    @SuppressWarnings("unchecked")
    public Object d(Continuation<?> continuation) {
        return a.lock(null, (Continuation<kotlin.Unit>) continuation);
    }

    /** unlock */
    public void f(Object owner) {
        a.unlock(owner);
    }
}
