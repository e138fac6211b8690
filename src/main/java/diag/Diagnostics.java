/*
 * Static helpers: fail throws an IllegalArgumentException, and log writes an Android warning.
 */
package diag;

import android.util.Log;

public final class Diagnostics {
    private Diagnostics() {
    }

    /** Always throws, with the given message. */
    public static void fail(String message) {
        // Declared void, so callers still need their own return or throw after it to satisfy the
        // compiler.
        throw new IllegalArgumentException(message);
    }

    /** Logs a warning under the tag "Diagnostics". */
    public static void log(String message) {
        Log.w("Diagnostics", message);
    }
}
