/*
 * Releases a worker resource when run; kind picks which type target is cast to.
 */
package tasks;

import android.os.HandlerThread;

import java.util.concurrent.ExecutorService;

/**
 * Kind 16 quits a HandlerThread once its queued messages ran; kind 17 shuts an ExecutorService
 * down.
 */
public final class ReleaseRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ReleaseRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind other than 16 takes the executor branch, so target must match the kind or run
        // throws ClassCastException. shutdown lets queued tasks finish and refuses new ones, but
        // it does not wait for them.
        if (kind == 16) {
            ((HandlerThread) target).quitSafely();
        } else {
            ((ExecutorService) target).shutdown();
        }
    }
}
