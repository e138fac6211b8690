/*
 * The tag comes last, and prefix and message join with no separator: ("a: ", "b", t) logs "a: b".
 */
package util;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void logError(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }
}
