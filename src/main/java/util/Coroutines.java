package util;

import android.util.Log;

/** Formatted logging: level 1 and below debug, above that warning. */
public final class Coroutines {
    private Coroutines() {
    }

    public static void log(int level, String tag, String format, Object... args) {
        Log.println(level <= 1 ? Log.DEBUG : Log.WARN, tag, String.format(format, args));
    }
}
