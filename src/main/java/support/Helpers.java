/*
 * checkMainThread throws on any thread whose looper is not the main one, including threads with no
 * looper. stateOf boxes the long into a MutableValue.
 */
package support;

import android.os.Looper;

import state.MutableValue;

/** Thread checks and state holders. */
public final class Helpers {
    private Helpers() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    public static MutableValue stateOf(long value) {
        return new MutableValue(value);
    }
}
