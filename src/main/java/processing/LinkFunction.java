/*
 * An async step that, once a surface arrives, wraps it in an already-completed future holding a
 * SurfaceOutput. The output takes its targets from the edge, and its format and transform from
 * construction.
 */
package processing;

import android.view.Surface;
import core.SurfaceTransform;
import futures.AsyncFunction;
import futures.ListenableFuture;

/**
 * Turns an output edge's provided surface into the output its processor draws into.
 */
public class LinkFunction implements AsyncFunction {
    private final ProcessingEdge edge;
    private final int format;
    private final SurfaceTransform transform;

    public LinkFunction(ProcessingEdge edge, SettableSurface surface, int format, SurfaceTransform transform, Object unused) {
        this.edge = edge;
        this.format = format;
        this.transform = transform;
    }

    @Override
    public ListenableFuture apply(Object surface) {
        ListenableFuture output = new ListenableFuture();
        output.set(new SurfaceOutput((Surface) surface, edge.targets, format, transform));
        return output;
    }
}
