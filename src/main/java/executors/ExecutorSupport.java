/*
 * Gives an executor that posts each command to the main looper through a new Handler; execute
 * returns before the command runs.
 */
package executors;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class ExecutorSupport {
    private ExecutorSupport() {
    }

    /**
     * Runs callbacks on the main thread.
     */
    public static Executor callbackExecutor() {
        return command -> new Handler(Looper.getMainLooper()).post(command);
    }
}
