/*
 * A shared base holding the request fields, a completion source and a batch list. entries()
 * returns the live list rather than a copy, so changes callers make to it change this object.
 */
package sync;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

/**
 * A transaction request (target, function, queue, and its result), also the base of a mutation
 * queue, whose batches entries() lists.
 */
public class SyncRequest {
    public Object target;
    public Object function;
    public Object queue;
    public final TaskCompletionSource<Object> result = new TaskCompletionSource<>();
    private final ArrayList<Object> batches = new ArrayList<>();

    public ArrayList<Object> entries() {
        return batches;
    }
}
