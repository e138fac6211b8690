/*
 * Static wrappers over android.util.Log: one checks whether the fixed tag is enabled at DEBUG, the
 * other formats a message and prints it.
 */
package diagnostics;

import android.util.Log;

/** Debug log of the remote streams, under the tag "Coroutines". */
public class Coroutines {
    private Coroutines() {
    }

    /** Whether debug output is on (the tag is loggable at DEBUG). */
    public static boolean isLoggable() {
        return Log.isLoggable("Coroutines", Log.DEBUG);
    }

    /** Logs the formatted message under the tag; level 1 is debug, any other a warning. */
    public static void log(int level, String tag, String format, Object... args) {
        // Prints under the tag argument, not the fixed tag that isLoggable checks; String.format
        // throws on a bad pattern before anything is logged.
        Log.println(level == 1 ? Log.DEBUG : Log.WARN, tag, String.format(format, args));
    }
}
