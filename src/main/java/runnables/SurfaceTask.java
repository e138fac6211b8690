/*
 * Forwards one surface request to a processor when run. Kind 26 is the only kind accepted; any
 * other kind throws IllegalArgumentException when run, not when constructed.
 */
package runnables;

import processing.SurfaceProcessorImpl;
import processing.SurfaceRequest;

/**
 * Work for a surface processor. Kind 26 hands it an input surface request.
 */
public class SurfaceTask implements Runnable {
    private final int kind;
    private final SurfaceProcessorImpl processor;
    private final SurfaceRequest request;

    public SurfaceTask(int kind, SurfaceProcessorImpl processor, SurfaceRequest request) {
        this.kind = kind;
        this.processor = processor;
        this.request = request;
    }

    @Override
    public void run() {
        if (kind != 26) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        processor.onInputSurface(request);
    }
}
