package c0;

import android.util.Range;

/** Stream defaults: d is the unspecified frame-rate range. */
public final class e0_2 {
    public static final Range<Integer> d = new Range<>(0, 0);

    private e0_2() {
    }
}
