/*
 * A runnable that, for kind 2, appends its message to the error list of the callbacks' host.
 */
package app.camera;

/**
 * Reports an error to the callbacks' host. Kind 2 is an image-capture error.
 */
public class ErrorReport implements Runnable {
    private final int kind;
    private final ImageCaptureCallbacks callbacks;
    private final String message;

    public ErrorReport(int kind, ImageCaptureCallbacks callbacks, String message) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.message = message;
    }

    @Override
    public void run() {
        // Any other kind fails only when run; for example, kind 1 throws "Unknown kind 1".
        if (kind != 2) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        // The message is added as it is, even if null, and repeated reports pile up as separate
        // entries.
        callbacks.host.errors.add(message);
    }
}
