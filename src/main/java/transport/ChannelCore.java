/*
 * Channel state: refresh and Balancer only count calls, and Scheduler runs queued tasks first in,
 * first out, on the thread that drains it.
 */
package transport;

import rpc.RpcStatus;

/** A channel: its task scheduler, its load balancer and whether it is active. */
public class ChannelCore {
    /**
     * One status object shared by every shutdown.
     */
    public static final RpcStatus SHUTDOWN_STATUS = new RpcStatus("UNAVAILABLE", "Channel shutdown invoked");
    public final Scheduler scheduler = new Scheduler();
    public final Balancer balancer = new Balancer();
    public boolean active;
    public int refreshCount;

    public void refresh() {
        refreshCount++;
    }

    /** Runs the queued tasks in order. */
    public static class Scheduler {
        public final java.util.ArrayDeque<Runnable> queue = new java.util.ArrayDeque<>();

        public void drain() {
            Runnable task;
            // poll gives null on an empty queue, which ends the loop; a task queued by a running
            // task runs in the same drain.
            while ((task = queue.poll()) != null) {
                task.run();
            }
        }
    }

    /** Counts the updates it was asked for. */
    public static class Balancer {
        public int updates;

        public void requestUpdate() {
            updates++;
        }
    }
}
