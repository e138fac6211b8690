// Stand-in for the Play services task API: what runs when a task completes.
package com.google.android.gms.tasks;

public interface Continuation<R, S> {
    S then(Task<R> task) throws Exception;
}
