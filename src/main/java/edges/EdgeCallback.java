/*
 * A future callback tied to one edge. On success it appends the linked output to the
 * DualSurfaceProcessor held as the runner's primary; on failure it logs the error with the edge.
 * The kind is stored, but neither handler reads it.
 */
package edges;

import android.util.Log;
import app.core.TaskRunner;
import dualsurface.DualSurfaceProcessor;
import futures.FutureCallback;
import processing.SurfaceEdge;

/** Receives the linked output of an edge (kind 9: the dual surface processor node). */
public final class EdgeCallback implements FutureCallback {
    public final TaskRunner runner;
    public final SurfaceEdge edge;
    public final int kind;

    public EdgeCallback(TaskRunner runner, SurfaceEdge edge, int kind) {
        this.runner = runner;
        this.edge = edge;
        this.kind = kind;
    }

    /** The transformed output goes to the runner's dual surface processor. */
    @Override
    public void onSuccess(Object output) {
        ((DualSurfaceProcessor) runner.primary).outputs.add(output);
    }

    @Override
    public void onFailure(Throwable error) {
        // Only logs: the output is not added to the processor, and the edge's toString names it in
        // the message.
        Log.e("DualSurfaceProcessorNode", "Failed to link output " + edge, error);
    }
}
