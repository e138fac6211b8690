/*
 * Forwards a message that was never delivered to the function held in runner.primary.
 */
package callbacks;

import app.core.TaskRunner;
import java.util.ArrayList;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands a message that the channel drops (on close or cancel) to the batch handler of the runner. */
public final class UndeliveredHandler implements Function1<Object, Unit> {
    public final TaskRunner runner;
    public final int kind;

    public UndeliveredHandler(TaskRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Unit invoke(Object message) {
        ((Function1<Object, Object>) runner.primary).invoke(new ArrayList<>(Collections.singletonList(message)));
        return Unit.INSTANCE;
    }
}
