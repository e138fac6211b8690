/*
 * Subclasses supply doInBackground and onResult, and the BackgroundTask built from this instance
 * drives both. start() only hands the task's future to the platform's shared AsyncTask pool.
 */
package work;

import android.os.AsyncTask;

import app.async.BackgroundTask;

/** A unit of background work: start() runs its task on a worker thread, and the task's result comes back to onResult on the main thread, once. */
public abstract class WorkUnit {
    /**
     * The task is built with this instance, so it can call back into the subclass's doInBackground
     * and onResult, as the tests record.
     */
    public final BackgroundTask task = new BackgroundTask(this);

    /** Runs the task's future on the shared worker pool. */
    public void start() {
        // The pool runs the future on one of its worker threads, so start() returns without
        // waiting for the body.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task.future);
    }

    /** The background body. */
    public abstract void doInBackground();

    /** Gets the task's result on the main thread; task.cancelled or task.future.isCancelled() tells a failed or cancelled run. */
    public abstract void onResult(Object result);
}
