/*
 * A once-only result holder: set or setException completes it. Listeners added before completion
 * are queued and run once it completes, while listeners added later run at once. Both kinds go
 * through their own executor.
 */
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A result that arrives later, with listeners. */
public class ListenableFuture {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable error;

    public void set(Object result) {
        complete(result, null);
    }

    public void setException(Throwable failure) {
        complete(null, failure);
    }

    private void complete(Object result, Throwable failure) {
        List<Runnable> pending;
        synchronized (this) {
            // Only the first completion counts; later set or setException calls return with no
            // effect.
            if (done) {
                return;
            }
            done = true;
            value = result;
            // A null failure leaves error null, so readers treat the future as a success with a
            // null value.
            error = failure;
            // Listeners are copied and cleared under the lock and then run outside it, so a
            // listener can call this future's synchronized getters.
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : pending) {
            listener.run();
        }
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized Object getValue() {
        return value;
    }

    public synchronized Throwable getError() {
        return error;
    }

    /** Runs the listener on the executor once the future is done (at once if it is). */
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(task);
                return;
            }
        }
        // Already done: the task hands the listener to its executor at once, on the caller's
        // thread.
        task.run();
    }
}
