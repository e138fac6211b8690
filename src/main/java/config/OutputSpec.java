/*
 * A value holder for one output whose fields are final; the constructor validates nothing, and
 * size and crop are kept as the caller's references.
 */
package config;

import android.graphics.Rect;
import android.util.Size;

/**
 * One output a processing node makes from its input: the crop of the input, turned and mirrored,
 * scaled to size.
 */
public class OutputSpec {
    public final int targets;
    public final int format;
    public final Size size;
    /**
     * An android Rect is mutable and kept by reference here, so edits made through another holder
     * show in this spec.
     */
    public final Rect cropRect;
    public final int rotationDegrees;
    public final boolean mirroring;

    public OutputSpec(int targets, int format, Size size, Rect cropRect, int rotationDegrees, boolean mirroring) {
        this.targets = targets;
        this.format = format;
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
