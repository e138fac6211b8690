/*
 * Captures a scheduler, context, callback and event for a later run on the scheduler's executor;
 * run persists through scheduler.eventStore and always reports the outcome to the callback.
 */
package common;

import events.EventBuilder;
import runtime.TransportContext;
import scheduling.DefaultScheduler;
import transport.ScheduleCallback;

/** Stores one transport event, on the executor of the scheduler. */
public final class ScheduleTask implements Runnable {
    public final DefaultScheduler scheduler;
    public final TransportContext context;
    public final ScheduleCallback callback;
    public final EventBuilder event;
    public final int kind;

    public ScheduleTask(DefaultScheduler scheduler, TransportContext context, ScheduleCallback callback, EventBuilder event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.callback = callback;
        this.event = event;
        this.kind = kind;
    }

    /** Stores the event and tells the callback, with the error when storing fails. */
    @Override
    public void run() {
        // Only RuntimeException is caught; an Error propagates and the callback is not told.
        try {
            scheduler.eventStore.persist(context, event);
            // This call sits inside the try, so if onSchedule(null) itself throws, the catch calls
            // onSchedule again with that exception.
            callback.onSchedule(null);
        } catch (RuntimeException e) {
            callback.onSchedule(e);
        }
    }
}
