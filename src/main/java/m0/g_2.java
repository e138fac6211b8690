package m0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Preference edits. */
public final class g_2 {
    private g_2() {
    }

    /** Runs the edit body on a copy of the stored preferences and stores the copy. */
    @SuppressWarnings("unchecked")
    public static Object g(p2.h_2 store, Object edit, Continuation<?> continuation) {
        return store.a((preferences, c) -> {
            t2.b_2 copy = preferences == null ? new t2.b_2() : ((t2.b_2) preferences).copy();
            ((Function2<Object, Object, Object>) edit).invoke(copy, c);
            return copy;
        }, continuation);
    }
}
