/*
 * Writes a failure at error level to the Android log, together with its throwable.
 */
package logging;

import android.util.Log;

/** Logs a failure. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void report(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
