/*
 * A runnable whose kind picks its action; only kind 1 is handled, and the request is given at
 * construction.
 */
package core;

import processing.SurfaceRequest;

/**
 * Runs when a request's task is refused. Kind 1 declines the request.
 */
public class RequestCanceller implements Runnable {
    private final SurfaceRequest request;
    private final int kind;

    public RequestCanceller(SurfaceRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind throws when the task runs, not when it is built, so a wrong kind shows up
        // only at run time.
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        request.decline();
    }
}
