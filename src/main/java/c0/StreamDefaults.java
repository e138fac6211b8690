/*
 * A non-instantiable holder of one shared immutable range whose bounds are both 0.
 */
package c0;

import android.util.Range;

/** Stream defaults: d is the unspecified frame-rate range. */
public final class StreamDefaults {
    public static final Range<Integer> d = new Range<>(0, 0);

    private StreamDefaults() {
    }
}
