package callbacks;

import android.util.Log;
import app.camera.CameraSessionHelper;
import java.util.function.BiConsumer;
import processing.ProcessingEdge;
import processing.SurfaceOutput;
import processing.SurfaceProcessorImpl;

/**
 * Receives a linked edge's output. Kind 6 hands it to the node's processor.
 */
public class EdgeCallback implements BiConsumer<Object, Throwable> {
    private final CameraSessionHelper owner;
    private final ProcessingEdge edge;
    private final int kind;

    public EdgeCallback(CameraSessionHelper owner, ProcessingEdge edge, int kind) {
        this.owner = owner;
        this.edge = edge;
        this.kind = kind;
    }

    @Override
    public void accept(Object output, Throwable error) {
        if (kind != 6) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        if (error != null) {
            Log.w("SurfaceProcessorNode", "No output surface for " + edge, error);
            return;
        }
        ((SurfaceProcessorImpl) owner.first).onOutputSurface((SurfaceOutput) output);
    }
}
