/*
 * Wraps one print job, d, which is fixed once the task exists.
 */
package kd;

/** A print task: d is its job. */
public class PrintTask {
    public final PrintJob d;

    public PrintTask(PrintJob d) {
        this.d = d;
    }
}
