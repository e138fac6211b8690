/*
 * Thin wrappers over Android Log and Status; statusFor always builds a Status with code 8 and the
 * given message.
 */
package camerainterop;

import android.util.Log;
import com.google.android.gms.common.api.Status;

/** Logging and error statuses. */
public final class Logging {
    private Logging() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** An internal-error status carrying the message. */
    public static Status statusFor(String message) {
        return new Status(8, message);
    }
}
