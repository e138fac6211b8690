/*
 * Two flags, both false until callers set them directly.
 */
package processing;

/** Whether a capture was aborted or has started. */
public class CaptureState {
    public boolean aborted;
    public boolean started;
}
