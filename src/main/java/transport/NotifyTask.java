/*
 * Holds only its target; process is called by whoever runs the task, not by this class.
 */
package transport;

/** A task that makes its target process what it holds. */
public class NotifyTask {
    public final Target target;

    public NotifyTask(Target target) {
        this.target = target;
    }

    /** Processes what it holds. */
    public interface Target {
        void process();
    }
}
