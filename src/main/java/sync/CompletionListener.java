/*
 * Passes a finished task's result or exception to the request's completion source. kind and
 * tracker are ignored. The trySet calls mean a source that is already completed keeps its first
 * outcome instead of throwing.
 */
package sync;

import app.auth.internal.DocumentWriteTracker;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Ends a transaction request with its attempt's outcome. */
public final class CompletionListener implements OnCompleteListener<Object> {
    private final SyncRequest request;

    public CompletionListener(int kind, SyncRequest request, DocumentWriteTracker tracker) {
        this.request = request;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            request.result.trySetResult(task.getResult());
        } else {
            request.result.trySetException(task.getException());
        }
    }
}
