/*
 * Main-thread helpers; runOnMainSync makes the action run on the main thread and returns only
 * after it has finished.
 */
package threads;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class Threads {
    private Threads() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /**
     * Runs the action on the main thread and returns once it has run.
     */
    public static void runOnMainSync(Runnable action) {
        // The action must run inline here: posting from the main thread and then blocking would
        // stall the looper that has to run the task.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
            return;
        }
        FutureTask<Void> task = new FutureTask<>(action, null);
        new Handler(Looper.getMainLooper()).post(task);
        try {
            // Blocks until the main looper runs the task. An exception from the action comes
            // wrapped in ExecutionException and, like an interrupt, is rethrown as
            // IllegalStateException.
            task.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }
}
