/*
 * Queues transaction runnables in pending and drains them in FIFO order through executePending;
 * isLoggingEnabled asks the platform log whether the FragmentManager tag is loggable at a level.
 */
package fragment;

import android.util.Log;
import app.camera.CameraSessionHelper;

/**
 * A fragment manager: its store holds the fragments it manages.
 */
public class FragmentController {
    public final CameraSessionHelper store = new CameraSessionHelper();

    public final java.util.ArrayDeque<Runnable> pending = new java.util.ArrayDeque<>();

    /** Runs the pending transactions in order. */
    public boolean executePending(boolean allowStateLoss) {
        // True only when at least one transaction was queued on entry, so draining an empty queue
        // returns false.
        boolean ran = !pending.isEmpty();
        Runnable transaction;
        // poll removes each transaction before it runs, so one that queues another gets it run in
        // this same loop.
        while ((transaction = pending.poll()) != null) {
            transaction.run();
        }
        return ran;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
