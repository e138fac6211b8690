/*
 * Groups the five constructor values into final fields with no validation, so null sizes, crops or
 * cameras pass through unchanged.
 */
package cameracore;

import android.graphics.Rect;
import android.util.Size;
import cameraimpl.CameraInternal;

/** How one input is drawn into an output: its size, crop, camera transform, rotation and mirroring. */
public final class OutputSpec {
    public final Size resolution;
    public final Rect cropRect;
    /**
     * Whatever CameraInternal is passed is kept as is, including null, because nothing checks it.
     */
    public final CameraInternal camera;
    /**
     * Kept exactly as given; the constructor does not limit it to multiples of 90 or to the range
     * 0–359.
     */
    public final int rotationDegrees;
    public final boolean mirroring;

    public OutputSpec(Size resolution, Rect cropRect, CameraInternal camera, int rotationDegrees, boolean mirroring) {
        this.resolution = resolution;
        this.cropRect = cropRect;
        this.camera = camera;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
