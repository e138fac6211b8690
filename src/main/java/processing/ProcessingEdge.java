/*
 * Keeps an edge's fixed settings in final fields and its changing state in linked, closed and
 * settableSurface. createSurfaceRequest hands the current surface future to a request. invalidate
 * swaps in a fresh settable surface and calls the invalidation listeners so they can link the edge
 * again. close runs the close listeners once.
 */
package processing;

import android.graphics.Matrix;
import android.graphics.Rect;
import camera.CameraHandle;
import checks.Conditions;
import java.util.ArrayList;
import java.util.List;

/**
 * A stream between two processing nodes: its settings, transform, crop, rotation and mirroring,
 * the surface its consumer provides, and the listeners of its invalidation and close.
 */
public class ProcessingEdge {
    public final int targets;
    public final int format;
    public final StreamSpec streamSpec;
    public final Matrix sensorToBufferTransform;
    public final boolean hasCameraTransform;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final int targetRotation;
    public final boolean mirroring;
    /**
     * invalidate resets this to false.
     */
    public boolean linked;
    public boolean closed;
    /**
     * Replaced rather than reset on invalidate, so a request made earlier keeps the old future and
     * never sees the new surface.
     */
    public SettableSurface settableSurface = new SettableSurface();
    public final List<Runnable> closeListeners = new ArrayList<>();
    /**
     * invalidate runs these in registration order on every call, and nothing removes them.
     */
    public final List<Runnable> invalidatedListeners = new ArrayList<>();

    public ProcessingEdge(int targets, int format, StreamSpec streamSpec, Matrix sensorToBufferTransform,
            boolean hasCameraTransform, Rect cropRect, int rotationDegrees, int targetRotation, boolean mirroring) {
        this.targets = targets;
        this.format = format;
        this.streamSpec = streamSpec;
        this.sensorToBufferTransform = sensorToBufferTransform;
        this.hasCameraTransform = hasCameraTransform;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
        this.mirroring = mirroring;
    }

    /**
     * Guards the calls that must not follow close: the state check fails once closed is true.
     */
    public void checkNotClosed() {
        Conditions.checkState("Edge is already closed.", !closed);
    }

    public void addOnInvalidatedListener(Runnable listener) {
        invalidatedListeners.add(listener);
    }

    /**
     * A request whose provided surface completes this edge's surface.
     */
    public SurfaceRequest createSurfaceRequest(CameraHandle camera, boolean primary) {
        // A closed edge refuses new requests here, before any future is handed out.
        checkNotClosed();
        // The request shares this edge's current surface future, so a surface set through the
        // request completes the edge's surface.
        return new SurfaceRequest(streamSpec.resolution, camera, settableSurface.surfaceFuture());
    }

    /**
     * The consumer's surface is gone: a new one is awaited, and the listeners link the edge again.
     */
    public void invalidate() {
        // The fresh settable surface comes first, so the listeners below see the new future when
        // they link again.
        settableSurface = new SettableSurface();
        linked = false;
        for (Runnable listener : invalidatedListeners) {
            listener.run();
        }
    }

    public void close() {
        // Only the first call runs the listeners; later calls do nothing, even for listeners added
        // since.
        if (!closed) {
            closed = true;
            for (Runnable listener : closeListeners) {
                listener.run();
            }
        }
    }
}
