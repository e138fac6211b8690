/*
 * Its onCaptureStarted is empty, so a subclass overrides only the events it cares about.
 */
package cameraimpl;

/** Receives capture events. */
public class CaptureCallbackBase {
    public void onCaptureStarted() {
    }
}
