/*
 * Gates and writes camera log lines through Android's Log: y checks debug for any tag, K and A
 * check warn and error for one fixed tag, and h writes a debug line.
 */
package n;

import android.util.Log;

/** Log gates of the camera tags: whether a level is logged for them. */
public final class CameraLog {
    private CameraLog() {
    }

    /** Debug logging for the tag. */
    public static boolean y(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    /** Warnings. */
    public static boolean K() {
        return Log.isLoggable("CXCP", Log.WARN);
    }

    /** Errors. */
    public static boolean A() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }

    /** A debug line. */
    public static void h(String tag, String message) {
        Log.d(tag, message);
    }
}
