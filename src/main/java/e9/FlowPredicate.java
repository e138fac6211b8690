/*
 * A two-argument lambda whose test is picked by kind: kind 1 is true for anything that is not a
 * ClosedState, and any other kind compares the value by reference with SharingCommand.STOP. The
 * Boolean comes back without suspending.
 */
package e9;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SharingCommand;

/** Predicates by kind: 1 holds for a store state that is not final; 2 holds for the STOP command. */
public class FlowPredicate implements Function2<Object, Object, Object> {
    private final int kind;

    public FlowPredicate(int arity, Object continuation, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return kind == 1 ? !(value instanceof p2.ClosedState) : value == SharingCommand.STOP;
    }
}
