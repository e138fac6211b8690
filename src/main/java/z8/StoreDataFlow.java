/*
 * Turns a flow of store states into a flow of their data. f collects the wrapped flow and forwards
 * the value of each DataState to the caller's collector. A ReadErrorState stops collection by
 * throwing its stored exception, and any other state is treated as a bug.
 */
package z8;

import kotlin.coroutines.Continuation;

/** The data of a flow of store states: data gives its value, a read failure is thrown. */
public class StoreDataFlow implements uc.h_2 {
    private final uc.h_2 states;
    /** What a holder of this kind holds. */
    public Object b;

    public StoreDataFlow(uc.h_2 states, int kind) {
        this.states = states;
    }

    @Override
    public Object f(uc.i_2 collector, Continuation<?> continuation) {
        return states.f((state, c) -> {
            if (state instanceof p2.ReadErrorState) {
                // sneaky throws the stored Throwable as is, checked or not, so the collector's
                // caller sees the original failure instead of a wrapper.
                sneaky(((p2.ReadErrorState) state).b);
            }
            if (!(state instanceof p2.DataState)) {
                throw new IllegalStateException("This is a bug in DataStore: unexpected state " + state);
            }
            return collector.a(((p2.DataState) state).b, c);
        }, continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable e) throws T {
        throw (T) e;
    }
}
