/*
 * Final fields describing an output surface's transform; nothing is validated, and size and crop
 * are held by reference.
 */
package core;

import android.graphics.Rect;
import android.util.Size;
import camera.CameraHandle;

/**
 * How an output surface's content derives from the input: its resolution and crop, the camera
 * (if the input carries its transform), rotation and mirroring.
 */
public class SurfaceTransform {
    public final Size resolution;
    public final Rect cropRect;
    /**
     * Null when the input carries no camera transform.
     */
    public final CameraHandle camera;
    /**
     * Stored as given, with no normalising to 0, 90, 180 or 270.
     */
    public final int rotationDegrees;
    public final boolean mirroring;

    public SurfaceTransform(Size resolution, Rect cropRect, CameraHandle camera, int rotationDegrees, boolean mirroring) {
        this.resolution = resolution;
        this.cropRect = cropRect;
        this.camera = camera;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
