/*
 * Forwards to Log.d unchanged, with the tag first as in Log.
 */
package util;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
