package l0;

import android.hardware.camera2.CameraAccessException;

/** Camera error codes. */
public final class r_2 {
    private r_2() {
    }

    /** The reason of a camera access failure; 0 for any other exception. */
    public static int r(Exception e) {
        return e instanceof CameraAccessException ? ((CameraAccessException) e).getReason() : 0;
    }
}
