/*
 * Kotlin Function0 that invokes the wrapped action, which must itself be a Function0, and returns
 * Unit; the kind argument is not stored.
 */
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An unregister block that runs the action it wraps. */
public class UnregisterAction implements Function0<Unit> {
    private final Object action;

    public UnregisterAction(Object action, int kind) {
        this.action = action;
    }

    @Override
    public Unit invoke() {
        ((Function0<?>) action).invoke();
        return Unit.INSTANCE;
    }
}
