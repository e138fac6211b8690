/*
 * An async step for a surface edge fed by two output specs. apply stores the arriving surface in
 * output and returns an already-completed future holding this object. Callers then read output,
 * format and both specs from it, so one instance serves as both the function and its result.
 */
package processing;

import android.view.Surface;
import cameracore.OutputSpec;
import futures.AsyncFunction;
import futures.ListenableFuture;

/** Turns an edge surface into an output drawn from two inputs. */
public final class SurfaceTransform implements AsyncFunction {
    public final SurfaceEdge edge;
    public final SettableSurface surface;
    public final int format;
    public final OutputSpec primary;
    public final OutputSpec secondary;
    public Surface output;

    public SurfaceTransform(SurfaceEdge edge, SettableSurface surface, int format, OutputSpec primary, OutputSpec secondary) {
        this.edge = edge;
        this.surface = surface;
        this.format = format;
        this.primary = primary;
        this.secondary = secondary;
    }

    /** Once the edge's surface is there, this transform (output, format and both specs) is the linked output. */
    @Override
    public ListenableFuture apply(Object surface) {
        // A non-Surface argument throws ClassCastException before output changes; each apply
        // overwrites the surface stored by the one before it.
        output = (Surface) surface;
        ListenableFuture result = new ListenableFuture();
        result.set(this);
        return result;
    }
}
