/*
 * A Runnable that, when fired, hands the input edge and map entry it captured to the session
 * helper's linkOutputEdge.
 */
package listeners;

import app.camera.CameraSessionHelper;
import java.util.Map;
import processing.ProcessingEdge;

/**
 * Runs when an output edge is invalidated. Kind 21 links it to its new surface.
 */
public class EdgeInvalidatedListener implements Runnable {
    private final CameraSessionHelper owner;
    private final ProcessingEdge inputEdge;
    private final Map.Entry<?, ?> entry;
    private final int kind;

    public EdgeInvalidatedListener(CameraSessionHelper owner, ProcessingEdge inputEdge, Map.Entry<?, ?> entry, int kind) {
        this.owner = owner;
        this.inputEdge = inputEdge;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The kind is checked only when the listener runs, so a listener built with any other kind
        // fails at the moment it fires.
        if (kind != 21) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        owner.linkOutputEdge(inputEdge, entry);
    }
}
