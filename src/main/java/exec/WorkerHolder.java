/*
 * Holds one ExecutorService; this class neither starts it nor shuts it down.
 */
package exec;

import java.util.concurrent.ExecutorService;

/** Holds the background worker. */
public class WorkerHolder {
    public final ExecutorService worker;

    public WorkerHolder(ExecutorService worker) {
        this.worker = worker;
    }
}
