/*
 * A runnable over a map of processing edges. Kind 1, the only one it supports, closes every edge
 * among the map's values.
 */
package app.camera;

import java.util.Map;
import processing.ProcessingEdge;

/**
 * Work on a map of output edges. Kind 1 closes them all.
 */
public class EdgeMapTask implements Runnable {
    private final Map<?, ProcessingEdge> edges;
    private final int kind;

    public EdgeMapTask(Map<?, ProcessingEdge> edges, int kind) {
        this.edges = edges;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind throws only when run, not at construction; for example, kind 2 gives the
        // message "Unknown kind 2".
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        // Only the values are used and the keys are ignored, so an empty map closes nothing.
        for (ProcessingEdge edge : edges.values()) {
            edge.close();
        }
    }
}
