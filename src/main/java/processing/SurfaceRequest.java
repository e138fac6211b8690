/*
 * Carries a wanted resolution and camera along with the surface future of the edge that made the
 * request, so completing or failing that future answers the edge.
 */
package processing;

import android.util.Size;
import camera.CameraHandle;
import futures.ListenableFuture;

/**
 * Asks a processor for a surface of the given resolution; the surface it provides completes the
 * edge that made the request.
 */
public class SurfaceRequest {
    public final Size resolution;
    public final CameraHandle camera;
    public final ListenableFuture surface;

    public SurfaceRequest(Size resolution, CameraHandle camera, ListenableFuture surface) {
        this.resolution = resolution;
        this.camera = camera;
        this.surface = surface;
    }

    /**
     * Declining fails the shared future with IllegalStateException, so the edge's waiters get an
     * error instead of a surface.
     */
    public void decline() {
        surface.setException(new IllegalStateException("Surface request declined"));
    }
}
