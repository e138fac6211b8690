/*
 * Turns an exception into a camera error code: the camera service's reason for a
 * CameraAccessException, and 0 otherwise, including for null.
 */
package l0;

import android.hardware.camera2.CameraAccessException;

/** Camera error codes. */
public final class CameraErrorCodes {
    private CameraErrorCodes() {
    }

    /** The reason of a camera access failure; 0 for any other exception. */
    public static int r(Exception e) {
        return e instanceof CameraAccessException ? ((CameraAccessException) e).getReason() : 0;
    }
}
