/*
 * Names an opened camera by id and lets a caller wait on its completion handle a.
 */
package w;

import kotlin.coroutines.Continuation;

/** An open camera: c waits until it is closed and answers whether it closed cleanly. */
public class OpenedCamera {
    public final rc.t_2 a = new rc.t_2();
    private final String id;

    public OpenedCamera(String id) {
        this.id = id;
    }

    /**
     * Takes and returns values in the shape of a Kotlin suspending call: the continuation goes
     * straight to a.h, and its result comes back unchanged.
     */
    public Object c(Continuation<?> continuation) {
        return a.h(continuation);
    }

    @Override
    public String toString() {
        return "Camera(" + id + ")";
    }
}
