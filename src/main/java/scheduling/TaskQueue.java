/*
 * Runs tasks on one daemon thread owned by a single-thread scheduled executor. Tasks therefore
 * never overlap, and a queue left running does not keep the process alive. checkThread lets code
 * assert that it runs on that thread. schedule wraps a task in a node and returns the node to the
 * caller.
 */
package scheduling;

import androidx.lifecycle.ThreeSlotNode;

import app.dispatch.DispatchRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** A queue that runs tasks, now or after a delay, on its own single thread. */
public class TaskQueue {
    private Thread thread;
    /**
     * The factory records the worker thread it makes, so checkThread can compare against it.
     * Before the first task starts, thread is null and checkThread throws on every thread.
     */
    private final ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor(r -> {
        thread = new Thread(r, "TaskQueue");
        thread.setDaemon(true);
        return thread;
    });
    public final Executor executor = service;

    public void checkThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Not on the task queue's thread");
        }
    }

    /**
     * Runs the task after delayMs; the returned delayed task (b task, c set while scheduled, d this
     * queue) runs it only while c is set.
     */
    public Object schedule(TimerKind kind, long delayMs, Runnable task) {
        ThreeSlotNode delayed = new ThreeSlotNode(0, false);
        delayed.b = task;
        delayed.d = this;
        delayed.c = kind;
        // The executor's future is not returned; the caller keeps only the node, whose c holds the
        // timer kind.
        service.schedule(new DispatchRunnable(delayed, 29), delayMs, TimeUnit.MILLISECONDS);
        return delayed;
    }
}
