/*
 * Gathers what the capture node is set up with. Size, formats, virtual-camera flag and edges are
 * final and fixed at construction, while the surfaces and callbacks are plain fields assigned
 * later, so they stay null until something sets them.
 */
package capture;

import android.util.Size;
import cameracore.SurfaceConfig;
import cameraimpl.CaptureCallbackBase;
import java.util.List;
import processing.Edge;

/** The input of the capture node: size, formats, its surfaces, callbacks and edges. */
public final class CaptureInput {
    public final Size size;
    public final int inputFormat;
    /**
     * Kept by reference, so the list the caller passed is the one read later.
     */
    public final List<Integer> outputFormats;
    public final boolean virtualCamera;
    public final Edge primaryEdge;
    public final Edge secondaryEdge;
    /**
     * Not a constructor argument; remains null until assigned after construction.
     */
    public CaptureCallbackBase primaryCallback;
    public CaptureCallbackBase secondaryCallback;
    public SurfaceConfig surface;
    public SurfaceConfig secondarySurface;
    /**
     * No constructor argument fills this; it is null until assigned.
     */
    public SurfaceConfig postviewSurface;

    public CaptureInput(Size size, int inputFormat, List<Integer> outputFormats, boolean virtualCamera, Edge primaryEdge, Edge secondaryEdge) {
        this.size = size;
        this.inputFormat = inputFormat;
        this.outputFormats = outputFormats;
        this.virtualCamera = virtualCamera;
        this.primaryEdge = primaryEdge;
        this.secondaryEdge = secondaryEdge;
    }
}
