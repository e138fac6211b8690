/*
 * Runnable that passes a value and an error to the owner's listener. The delivered flag is checked
 * when the task runs, not when it is made, so a task queued before the flag was set delivers
 * nothing.
 */
package app.auth.internal;

import listeners.ListenerException;

/** Hands one event to an ExecutorListener's listener on the executor's thread (kind 0). */
public final class ListenerTask implements Runnable {
    public final ExecutorListener owner;
    public final Object value;
    public final ListenerException error;
    public final int kind;

    public ListenerTask(ExecutorListener owner, Object value, ListenerException error, int kind) {
        this.owner = owner;
        this.value = value;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!owner.delivered) {
            owner.listener.dispatchEvent(value, error);
        }
    }
}
