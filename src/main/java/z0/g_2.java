package z0;

import java.util.function.Consumer;

/** A state holder: E takes the new states. */
public class g_2 {
    public final Consumer<Object> E;

    public g_2(Consumer<Object> E) {
        this.E = E;
    }
}
