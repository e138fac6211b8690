/*
 * b overwrites both fields on each call, so only the latest report is kept.
 */
package w;

/** The state listener of a camera being opened: b reports a device (null when it failed) and its error. */
public class CameraOpenListener {
    public Object device;
    public CameraError error;

    public void b(Object device, CameraError error) {
        this.device = device;
        this.error = error;
    }
}
