/*
 * Static helpers. checkMainThread throws IllegalStateException unless the caller's Looper is the
 * main one, which also rejects threads that have no Looper; newFlag wraps a boolean in an
 * AtomicBoolean.
 */
package threading;

import android.os.Looper;
import java.util.concurrent.atomic.AtomicBoolean;

/** Thread checks and flags. */
public final class Threading {
    private Threading() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    public static AtomicBoolean newFlag(boolean value) {
        return new AtomicBoolean(value);
    }
}
