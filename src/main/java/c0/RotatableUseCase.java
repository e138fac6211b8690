/*
 * N copies the current rotation into applied, which J returns; neither touches
 * pendingTargetRotation.
 */
package c0;

import java.util.concurrent.atomic.AtomicReference;

/** A use case with a pending target rotation: J is the applied one, N applies the current. */
public class RotatableUseCase {
    public final AtomicReference<Integer> pendingTargetRotation = new AtomicReference<>();
    public int rotation;
    public int applied;

    public int J() {
        return applied;
    }

    public void N() {
        applied = rotation;
    }
}
