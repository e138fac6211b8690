/*
 * An immutable value saying how one input is placed into an output: crop rectangle, rotation in
 * degrees, mirroring and format.
 */
package dualsurface;

import android.graphics.Rect;

/** How one input goes into an output: crop, rotation, mirroring and format. */
public final class OutConfig {
    /**
     * The Rect is stored as passed, not copied, so changing it later changes this config.
     */
    public final Rect cropRect;
    public final int rotationDegrees;
    public final boolean mirroring;
    public final int format;

    public OutConfig(Rect cropRect, int rotationDegrees, boolean mirroring, int format) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
        this.format = format;
    }
}
