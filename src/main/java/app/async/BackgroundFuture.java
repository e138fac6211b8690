/*
 * FutureTask that, once finished, makes the owning BackgroundTask post a result even when call()
 * never ran, for example when the future is cancelled before it starts. It reads the started flag
 * that BackgroundCallable sets before doing any work.
 */
package app.async;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundFuture extends FutureTask {
    public final BackgroundTask owner;

    public BackgroundFuture(BackgroundTask asyncTask, BackgroundCallable c) {
        super(c);
        this.owner = asyncTask;
    }

    @Override
    public final void done() {
        BackgroundTask taskInvoked = this.owner;

        AtomicBoolean mTaskInvoked = taskInvoked.started;
        try {
            // get() does not block here, because done() runs only after the future has completed.
            Object result = this.get();
            // Only a task whose call() never ran posts from here; a started task has already
            // posted from call().
            if (!mTaskInvoked.get()) {
                taskInvoked.postResult(result);
                return;
            }
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
            // A failure thrown by call() is passed on with its cause, and no result is posted from
            // here.
            com.google.android.recaptcha.internal.a_2.j("An error occurred while executing doInBackground()",
                    e.getCause());
            return;
        } catch (CancellationException e) {
            if (!mTaskInvoked.get()) {
                taskInvoked.postResult(null);
            }
        } catch (Throwable e) {
            com.google.android.recaptcha.internal.a_2.j("An error occurred while executing doInBackground()", e);
            return;
        }
    }
}
