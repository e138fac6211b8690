/*
 * CAMERA2_EXCEPTION is the only value a CameraErrorKind can take.
 */
package w;

/** Kinds of camera errors. */
public enum CameraErrorKind {
    CAMERA2_EXCEPTION
}
