/*
 * Keeps the Consumer given at construction; callers push state objects through E.
 */
package z0;

import java.util.function.Consumer;

/** A state holder: E takes the new states. */
public class CameraStateHolder {
    public final Consumer<Object> E;

    public CameraStateHolder(Consumer<Object> E) {
        this.E = E;
    }
}
