/*
 * Two static helpers settle a completer: a stores a failure and b stores a result, and each then
 * sets done. a leaves result untouched and b leaves failure untouched.
 */
package app.camera;

/** Completes a capture's completer. */
public final class CaptureCompletion {
    private CaptureCompletion() {
    }

    public static void a(Throwable failure, bb.Completer completer) {
        completer.failure = failure;
        completer.done = true;
    }

    public static void b(c0.CaptureOutcome result, bb.Completer completer) {
        completer.result = result;
        completer.done = true;
    }
}
