/*
 * Each dispatched value and its exception are wrapped in a new ListenerTask with mode 0, and that
 * task is handed to the executor, so the callback runs on whatever thread the executor chooses.
 */
package app.auth.internal;

import java.util.concurrent.Executor;

import listeners.EventCallback;
import listeners.ListenerException;

/**
 * Decorator around an EventListener that causes all events to be raised on a given Executor.
 */
public final class ExecutorListener extends java.lang.Object implements EventCallback {
    public final EventCallback listener;
    public final Executor executor;
    /**
     * Volatile, so a write on one thread is seen by reads on the executor's threads.
     */
    public volatile boolean delivered;

    public ExecutorListener(final Executor executor, final EventCallback eventListener) {
        super();
        delivered = false;
        this.executor = executor;
        this.listener = eventListener;
    }

    @Override
    public final void dispatchEvent(final Object o, final ListenerException firestoreException) {
        // One task is made per event; ordering between events depends entirely on the executor.
        final ListenerTask bridge = new ListenerTask(this, o, firestoreException, 0);
        executor.execute(bridge);
    }
}
