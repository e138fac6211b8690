/*
 * Sink hands each argument list to its Consumer on the calling thread as the same list object, so
 * later changes to that list reach the consumer too.
 */
package u9;

import java.util.ArrayList;
import java.util.function.Consumer;

/** A bridge: b.c takes an argument list. */
public class ArgumentBridge {
    public static class Sink {
        private final Consumer<ArrayList<?>> target;

        public Sink(Consumer<ArrayList<?>> target) {
            this.target = target;
        }

        public void c(ArrayList<?> arguments) {
            target.accept(arguments);
        }
    }

    public final Sink b;

    public ArgumentBridge(Sink b) {
        this.b = b;
    }
}
