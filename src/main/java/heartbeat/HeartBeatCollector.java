/*
 * Holds the app context, a background executor and the list of pending heartbeat strings.
 */
package heartbeat;

import android.content.Context;
import heartbeat.HeartBeatController;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Collects heartbeats (one entry per user agent and day) until they are sent. */
public final class HeartBeatCollector implements HeartBeatController {
    public final Context context;
    public final Executor backgroundExecutor;
    /**
     * HeartBeatTask reads and clears this list while holding its monitor.
     */
    public final List<String> heartBeats = new ArrayList<>();

    public HeartBeatCollector(Context context, Executor backgroundExecutor) {
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
    }
}
