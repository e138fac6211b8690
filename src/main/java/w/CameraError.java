/*
 * All three fields are final and set in the constructor, so an error is fixed once built.
 */
package w;

/** A camera error: its kind (a), code (b) and cause (c). */
public class CameraError {
    public final CameraErrorKind a;
    public final v.CameraErrorCode b;
    public final Exception c;

    public CameraError(CameraErrorKind a, v.CameraErrorCode b, Exception c, int defaults) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
