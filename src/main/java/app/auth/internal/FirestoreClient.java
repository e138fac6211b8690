/*
 * Database client stub with a terminated flag that e() checks and an online flag that starts true.
 * Its Queue runs each operation synchronously on the caller's thread and returns an already
 * completed task.
 */
package app.auth.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** A database client: e() checks it is open; d.a runs an operation on its queue. */
public class FirestoreClient {
    /** The client's queue: a runs an operation and completes its task. */
    public static class Queue {
        public Task<Void> a(Runnable operation) {
            TaskCompletionSource<Void> done = new TaskCompletionSource<>();
            try {
                // Because the operation runs inline, the returned task is finished before a
                // returns.
                operation.run();
                done.setResult(null);
            } catch (RuntimeException e) {
                done.setException(e);
            }
            return done.getTask();
        }
    }

    public final Queue d = new Queue();
    public boolean terminated;
    public boolean online = true;

    public void e() {
        if (terminated) {
            throw new IllegalStateException("The client has already been terminated");
        }
    }
}
