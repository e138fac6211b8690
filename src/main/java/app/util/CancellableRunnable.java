/*
 * Runs its task at most once: run atomically takes and clears the reference, so a later run, or
 * one after clearing, does nothing.
 */
package app.util;

import java.util.concurrent.atomic.AtomicReference;

/** Runs its task unless cancelled: cancelling clears the reference. */
public class CancellableRunnable implements Runnable {
    public final AtomicReference<Runnable> reference;

    public CancellableRunnable(Runnable task) {
        reference = new AtomicReference<>(task);
    }

    @Override
    public void run() {
        Runnable task = reference.getAndSet(null);
        if (task != null) {
            task.run();
        }
    }
}
