/*
 * Keeps the latest camera list in a volatile field, so other threads see each replacement. b swaps
 * in a new list and ignores cause, and k returns an already-completed deferred holding the list at
 * that moment.
 */
package app.pipeline;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** The camera-presence source: C is whether monitoring runs, b takes a camera set and k queries afresh. */
public class CameraPresenceSource {
    /**
     * Starts true, and no method of this class changes it.
     */
    public final AtomicBoolean C = new AtomicBoolean(true);
    public volatile List<?> cameras = Collections.emptyList();

    public void b(List<?> cameras, Object cause) {
        this.cameras = cameras;
    }

    /** A fresh query: completes with the known camera set. */
    public Object k() {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(cameras);
    }
}
