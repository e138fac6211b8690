package uc;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

/** Flow operators, handing on to kotlinx's. */
public final class k0_2 {
    private k0_2() {
    }

    /** The first value (fails on an empty flow). */
    public static Object j(h_2 flow, Continuation<?> continuation) {
        return FlowKt.first(flow, (Continuation) continuation);
    }
}
