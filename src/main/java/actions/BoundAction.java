/*
 * Runnable bound to a camera session helper that handles only kind 6; any other kind throws
 * IllegalArgumentException when run, not when built. For kind 6 it runs an EdgeMapTask of kind 1
 * over the helper's third field, cast to a map of ProcessingEdge values, and does nothing when
 * third is null.
 */
package actions;

import app.camera.CameraSessionHelper;
import app.camera.EdgeMapTask;
import java.util.Map;
import processing.ProcessingEdge;

/**
 * Actions on a helper, by kind. Kind 6 closes the output edges of a processing node, if it made any.
 */
public class BoundAction implements Runnable {
    private final CameraSessionHelper owner;
    private final int kind;

    public BoundAction(CameraSessionHelper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind != 6) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        if (owner.third != null) {
            new EdgeMapTask((Map<?, ProcessingEdge>) owner.third, 1).run();
        }
    }
}
