/*
 * Holds only its target; no method here calls runPending, so whoever runs the task must do it.
 */
package transport;

/** A task that runs the pending calls of its target. */
public class CallTask {
    public final Target target;

    public CallTask(Target target) {
        this.target = target;
    }

    /** Runs its pending calls. */
    public interface Target {
        void runPending();
    }
}
