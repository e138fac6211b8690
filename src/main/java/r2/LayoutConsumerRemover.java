/*
 * A Function0 that casts the tracker's b to v3.WindowLayoutBackend, passes the stored consumer to
 * that backend's b and returns Unit. Each invocation repeats the call, and a tracker whose b is
 * some other type throws ClassCastException.
 */
package r2;

import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Unregisters a layout consumer from the tracker's backend. */
public class LayoutConsumerRemover implements Function0<Unit> {
    private final u3.WindowLayoutTracker tracker;
    private final Consumer<Object> consumer;

    public LayoutConsumerRemover(int kind, u3.WindowLayoutTracker tracker, Consumer<Object> consumer) {
        this.tracker = tracker;
        this.consumer = consumer;
    }

    @Override
    public Unit invoke() {
        ((v3.WindowLayoutBackend) tracker.b).b(consumer);
        return Unit.INSTANCE;
    }
}
