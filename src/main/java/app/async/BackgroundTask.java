/*
 * Holds a unit of work, the future that runs it off the main thread, and the started and cancelled
 * flags shared with BackgroundCallable and BackgroundFuture. Results go to the main looper through
 * one lazily created Handler that all instances share.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import runnables.TaggedRunnable;

import work.WorkUnit;

public final class BackgroundTask implements Runnable {
    public final WorkUnit task;
    public final BackgroundFuture future;
    public volatile int state;
    public final AtomicBoolean cancelled;
    public final AtomicBoolean started;
    public static Handler mainHandler;

    public BackgroundTask(WorkUnit task) {
        this.state = 1;
        this.task = task;
        this.started = new AtomicBoolean();
        this.cancelled = new AtomicBoolean();
        // The flags are created before the callable and future, because both hold a reference to
        // this task.
        BackgroundCallable callable = new BackgroundCallable(this, 0);
        this.future = new BackgroundFuture(this, callable);
    }

    public final void postResult(Object result) {
        Handler handler;
        // The class lock makes creation of the shared static handler happen once even when several
        // threads post at the same time.
        synchronized (BackgroundTask.class) {
            if (mainHandler == null) {
                Looper mainLooper = Looper.getMainLooper();
                mainHandler = new Handler(mainLooper);
            }
            handler = mainHandler;
        }
        TaggedRunnable task = new TaggedRunnable(2, this, result, false);
        handler.post(task);
    }

    @Override
    public final void run() {
        this.task.start();
    }
}
