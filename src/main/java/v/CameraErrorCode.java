/*
 * Wraps a raw int code without any range check.
 */
package v;

/** A camera error code. */
public class CameraErrorCode {
    public final int a;

    public CameraErrorCode(int a) {
        this.a = a;
    }
}
