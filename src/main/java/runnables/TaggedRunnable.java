/*
 * Delivers a stored result to the background task's inner work unit when run. The constructor
 * drops kind and flag and keeps only task and result.
 */
package runnables;

import app.async.BackgroundTask;

/** Hands a BackgroundTask's result to its work unit, on the thread it runs on (the main thread). */
public final class TaggedRunnable implements Runnable {
    public final BackgroundTask task;
    public final Object result;

    /** Kind 2 (a result) is the only kind; the flag is not used. */
    public TaggedRunnable(int kind, BackgroundTask task, Object result, boolean flag) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.task.onResult(result);
    }
}
