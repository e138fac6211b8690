/*
 * Pairs a surface with its size and format and tracks when it ends: close marks it closed and then
 * completes terminationFuture straight away.
 */
package cameracore;

import android.util.Size;
import android.view.Surface;
import futures.ListenableFuture;

/** A capture surface with its size and format. */
public final class SurfaceConfig {
    public final Surface surface;
    public final Size size;
    public final int format;
    /**
     * Only close completes it in this class, and it completes with null, so termination here
     * always follows a close call.
     */
    public final ListenableFuture terminationFuture = new ListenableFuture();
    public boolean closed;

    public SurfaceConfig(Surface surface, Size size, int format) {
        this.surface = surface;
        this.size = size;
        this.format = format;
    }

    /** Closes the surface; nothing else holds it, so it terminates at once. */
    public void close() {
        closed = true;
        terminationFuture.set(null);
    }
}
