/*
 * Records failures, holds an executor and a reader task, and starts queued stream runnables while
 * a stream limit allows.
 */
package framing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A client transport: it hears failures, runs its reader, and starts the streams waiting for a slot. */
public class ClientTransport {
    public final Object lock = new Object();
    public final Executor executor;
    public final Runnable readerTask;
    public int streamLimit;
    public final List<Runnable> pendingStreams = new ArrayList<>();
    public final List<Throwable> failures = new ArrayList<>();

    public ClientTransport(Executor executor, Runnable readerTask) {
        this.executor = executor;
        this.readerTask = readerTask;
    }

    public void onException(Throwable e) {
        failures.add(e);
    }

    /** Starts waiting streams while the limit allows. */
    public void startPendingStreams() {
        // Runs queued streams in FIFO order, each taking one slot: with three queued and
        // streamLimit 2, the first two run, the limit ends at 0 and one stays queued; a limit of 0
        // or less runs none.
        while (!pendingStreams.isEmpty() && streamLimit > 0) {
            streamLimit--;
            pendingStreams.remove(0).run();
        }
    }
}
