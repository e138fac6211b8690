package processing;

import android.util.Size;
import android.view.Surface;
import camera.CameraHandle;
import java.util.concurrent.CompletableFuture;

/**
 * Asks a processor for a surface of the given resolution; the surface it provides completes the
 * edge that made the request.
 */
public class SurfaceRequest {
    public final Size resolution;
    public final CameraHandle camera;
    public final CompletableFuture<Surface> surface;

    public SurfaceRequest(Size resolution, CameraHandle camera, CompletableFuture<Surface> surface) {
        this.resolution = resolution;
        this.camera = camera;
        this.surface = surface;
    }

    public void decline() {
        surface.completeExceptionally(new IllegalStateException("Surface request declined"));
    }
}
