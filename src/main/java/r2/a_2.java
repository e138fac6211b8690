package r2;

import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Unregisters a layout consumer from the tracker's backend. */
public class a_2 implements Function0<Unit> {
    private final u3.b_2 tracker;
    private final Consumer<Object> consumer;

    public a_2(int kind, u3.b_2 tracker, Consumer<Object> consumer) {
        this.tracker = tracker;
        this.consumer = consumer;
    }

    @Override
    public Unit invoke() {
        ((v3.a_2) tracker.b).b(consumer);
        return Unit.INSTANCE;
    }
}
