/*
 * Runs tasks through the wrapped executor: each execute adds the task to a shared lock-free queue,
 * then submits a DispatchRunnable built with this executor and kind 5.
 */
package executors;

import app.dispatch.DispatchRunnable;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runs its tasks one at a time, in order, on another executor. */
public class SerialExecutor implements Executor {
    public final Executor executor;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public final AtomicBoolean running = new AtomicBoolean();

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        // The task is queued before the runnable is submitted, so it is already in the queue when
        // the runnable runs.
        queue.add(task);
        executor.execute(new DispatchRunnable(this, 5));
    }
}
