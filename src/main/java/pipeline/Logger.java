/*
 * Static wrappers over android.util.Log at debug and warning level; the private constructor keeps
 * the class from being instantiated.
 */
package pipeline;

import android.util.Log;

/** Log helpers. */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
