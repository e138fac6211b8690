/*
 * Holds one session output's settings in final fields and checks none of them; the shared surface
 * list is kept by reference, so later changes by the caller show through.
 */
package cameraimpl;

import cameracore.DynamicRange;
import java.util.List;

/** One output of a capture session. */
public final class OutputConfig {
    public final DeferrableSurface surface;
    /**
     * The element type is unchecked, so anyone reading the list must cast its elements.
     */
    public final List<?> sharedSurfaces;
    public final int mirrorMode;
    public final int surfaceGroupId;
    public final DynamicRange dynamicRange;

    public OutputConfig(DeferrableSurface surface, List<?> sharedSurfaces, int mirrorMode, int surfaceGroupId, DynamicRange dynamicRange) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
        this.mirrorMode = mirrorMode;
        this.surfaceGroupId = surfaceGroupId;
        this.dynamicRange = dynamicRange;
    }
}
