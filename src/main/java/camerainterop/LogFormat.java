/*
 * Joins prefix and value with no separator and logs the result at warning level; note that the tag
 * is the last argument.
 */
package camerainterop;

import android.util.Log;

/** Warnings made of a prefix and a value. */
public final class LogFormat {
    private LogFormat() {
    }

    public static void warn(String prefix, String value, String tag) {
        Log.w(tag, prefix + value);
    }
}
