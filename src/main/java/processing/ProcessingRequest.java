/*
 * Pairs a mutable request id, zero until set, with its own CaptureState created along with the
 * request.
 */
package processing;

/** A capture request being processed. */
public class ProcessingRequest {
    public int requestId;
    public final CaptureState captureState = new CaptureState();
}
