/*
 * Adapts a TaskCompletionSource to ResponseHandler, settling the task from a response's result and
 * reporting whether it did so.
 */
package messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

import responses.MessageResponse;

/** Resolves the {@link TaskCompletionSource} once a response reaches one of the terminal codes 3, 4 or 5. */
public final class TaskResultHandler implements ResponseHandler {
    public final TaskCompletionSource<Object> taskSource;

    public TaskResultHandler(TaskCompletionSource<Object> taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final boolean onResponse(MessageResponse response) {
        switch (response.code) {
            case 3:
            case 4:
            case 5:
                // trySetResult ignores later completions, so when several terminal responses
                // arrive the first result wins.
                taskSource.trySetResult(response.result);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean onError(Exception exception) {
        // Errors are never passed to the task; returning false reports them as not handled.
        return false;
    }
}
