// Stand-in for the Play services task API: the producer side of a Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    /**
     * A second completion throws a plain IllegalStateException here, unlike Play services, which
     * throws its DuplicateTaskCompletionException subclass.
     */
    public void setResult(T result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(T result) {
        boolean set = task.complete(result, null);
        if (set) {
            task.fire();
        }
        return set;
    }

    public void setException(Exception exception) {
        if (!task.complete(null, exception)) {
            throw new IllegalStateException("Task is already complete");
        }
        task.fire();
    }

    public boolean trySetException(Exception exception) {
        boolean set = task.complete(null, exception);
        if (set) {
            task.fire();
        }
        return set;
    }
}
