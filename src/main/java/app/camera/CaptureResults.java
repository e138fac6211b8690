/*
 * Fails a ResultSetter by passing the capture failure to completeExceptionally. The private
 * constructor means the class has no instances.
 */
package app.camera;

import concurrent.ResultSetter;
import core.CaptureFailure;

public final class CaptureResults {
    private CaptureResults() {
    }

    public static void completeWithError(CaptureFailure failure, ResultSetter completer) {
        completer.completeExceptionally(failure);
    }
}
