/*
 * Receives the future output of one processing edge. On success, kind 6 casts owner.first to the
 * surface processor and hands it the output; a failure is only logged, naming the edge.
 */
package callbacks;

import android.util.Log;
import app.camera.CameraSessionHelper;
import futures.FutureCallback;
import processing.ProcessingEdge;
import processing.SurfaceOutput;
import processing.SurfaceProcessorImpl;

/**
 * Receives a linked edge's output. Kind 6 hands it to the node's processor.
 */
public class EdgeCallback implements FutureCallback {
    private final CameraSessionHelper owner;
    private final ProcessingEdge edge;
    private final int kind;

    public EdgeCallback(CameraSessionHelper owner, ProcessingEdge edge, int kind) {
        this.owner = owner;
        this.edge = edge;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object output) {
        // Any kind but 6 throws on success, while a failure is logged for every kind.
        if (kind != 6) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        ((SurfaceProcessorImpl) owner.first).onOutputSurface((SurfaceOutput) output);
    }

    @Override
    public void onFailure(Throwable error) {
        Log.w("SurfaceProcessorNode", "No output surface for " + edge, error);
    }
}
