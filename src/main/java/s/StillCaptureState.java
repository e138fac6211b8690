/*
 * h starts null, meaning no screen flash is in use.
 */
package s;

/** A still capture's state: h is the screen flash in use, if any. */
public class StillCaptureState {
    /** A screen flash: b clears it. */
    public interface ScreenFlash {
        void b();
    }

    public ScreenFlash h;
}
