/*
 * Groups the scheduler with two clocks, one for event time and one for uptime; all three are fixed
 * at construction.
 */
package runtime;

import scheduling.DefaultScheduler;
import timing.Clock;

/** The transport runtime: its scheduler and clocks. */
public final class TransportRuntime {
    public final DefaultScheduler scheduler;
    public final Clock eventClock;
    public final Clock uptimeClock;

    public TransportRuntime(DefaultScheduler scheduler, Clock eventClock, Clock uptimeClock) {
        this.scheduler = scheduler;
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
    }
}
