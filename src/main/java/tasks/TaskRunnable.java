/*
 * Runs one job picked by kind on whatever thread runs it and reports through source, so code
 * waiting on the task sees either a null result or the thrown exception.
 */
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import datacollection.DataCollectionHelper;

/** Kind 19 deletes the app named by argument. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final String argument;
    @SuppressWarnings("rawtypes")
    public final TaskCompletionSource source;

    @SuppressWarnings("rawtypes")
    public TaskRunnable(int kind, String argument, TaskCompletionSource source) {
        this.kind = kind;
        this.argument = argument;
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // Only kind 19 has a case; for any other kind, run returns without touching source.
        switch (kind) {
            case 19:
                try {
                    DataCollectionHelper.get(argument).delete();
                    // Reached only after delete returned; an Exception from get or delete skips
                    // this line and fails the task instead.
                    source.setResult(null);
                } catch (Exception error) {
                    source.setException(error);
                }
                break;
        }
    }
}
