/*
 * Drains a collector's heartbeat list into one header string each time it is called.
 */
package heartbeat;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/** Turns the collected heartbeats into the request header value. */
public final class HeartBeatTask implements Callable<String> {
    public final HeartBeatCollector collector;
    public final int kind;

    public HeartBeatTask(HeartBeatCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    /** The collected heartbeats as a header value (base64 of the joined entries), "" when none; they are cleared. */
    @Override
    public String call() {
        // The join and the clear both happen under the list's lock, so an entry added meanwhile
        // waits for the next call and is not lost.
        synchronized (collector.heartBeats) {
            if (collector.heartBeats.isEmpty()) {
                return "";
            }
            String joined = String.join("\n", collector.heartBeats);
            collector.heartBeats.clear();
            // Entries are joined with newlines, encoded as UTF-8, then base64 encoded with
            // URL-safe letters and no line breaks, so the value fits on one header line.
            return Base64.encodeToString(joined.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
        }
    }
}
