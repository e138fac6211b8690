/*
 * Each task is wrapped so the new thread sets its own priority before running it.
 */
package util;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Threads from naming that run at the Android process priority priority.
 */
public final class ThreadFactoryImpl implements ThreadFactory {
    public final int priority;
    public final ThreadNaming naming;

    public ThreadFactoryImpl(int priority, ThreadNaming naming) {
        this.priority = priority;
        this.naming = naming;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return naming.newThread(() -> {
            // The one-argument setThreadPriority applies to the calling thread, so it must run
            // inside the new thread, not in newThread.
            Process.setThreadPriority(priority);
            runnable.run();
        });
    }
}
