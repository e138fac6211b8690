/*
 * Holds what scheduling needs: the executor, the backend registry, the work scheduler reference
 * and two event stores, all fixed at construction. No scheduling runs in this class. eventStore
 * and guard share a type, so swapping them in the constructor still compiles.
 */
package scheduling;

import backends.BackendRegistry;
import java.util.concurrent.Executor;
import store.EventStore;
import work.WorkSchedulerRef;

/** Schedules transport events on its executor into the event store. */
public final class DefaultScheduler {
    public final Executor executor;
    public final BackendRegistry registry;
    public final WorkSchedulerRef workScheduler;
    public final EventStore eventStore;
    public final EventStore guard;

    public DefaultScheduler(Executor executor, BackendRegistry registry, WorkSchedulerRef workScheduler, EventStore eventStore, EventStore guard) {
        this.executor = executor;
        this.registry = registry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
