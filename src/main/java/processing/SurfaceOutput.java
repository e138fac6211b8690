/*
 * An immutable bundle of a surface with its targets, format and transform, built by LinkFunction
 * once a surface arrives; it does no work itself.
 */
package processing;

import android.view.Surface;
import core.SurfaceTransform;

/**
 * An output surface handed to a processor, with what it shows of the input.
 */
public class SurfaceOutput {
    public final Surface surface;
    public final int targets;
    public final int format;
    public final SurfaceTransform transform;

    public SurfaceOutput(Surface surface, int targets, int format, SurfaceTransform transform) {
        this.surface = surface;
        this.targets = targets;
        this.format = format;
        this.transform = transform;
    }
}
