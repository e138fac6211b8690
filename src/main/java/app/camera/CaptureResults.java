package app.camera;

import completers.ResultCompleter;
import core.CaptureFailure;

public final class CaptureResults {
    private CaptureResults() {
    }

    public static void completeWithError(CaptureFailure failure, ResultCompleter completer) {
        completer.completeExceptionally(failure);
    }
}
