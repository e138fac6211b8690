package q5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/** Waits for a pending result: a Deferred is awaited, a Job joined; any other value is ready. */
public final class e_2 {
    private e_2() {
    }

    @SuppressWarnings("unchecked")
    public static Object e(Object pending, Continuation<?> continuation) {
        if (pending instanceof Deferred) {
            return ((Deferred<Object>) pending).await((Continuation<Object>) continuation);
        }
        if (pending instanceof Job) {
            return ((Job) pending).join((Continuation<kotlin.Unit>) continuation);
        }
        return pending;
    }
}
