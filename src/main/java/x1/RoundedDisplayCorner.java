/*
 * Value object for one display corner, compared by all three fields.
 */
package x1;

import android.graphics.Point;

/** A rounded display corner: position (0 top-left .. 3 bottom-left), radius and centre. */
public class RoundedDisplayCorner {
    public final int a;
    public final int b;
    public final Point c;

    public RoundedDisplayCorner(int a, int b, Point c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedDisplayCorner && ((RoundedDisplayCorner) o).a == a && ((RoundedDisplayCorner) o).b == b && ((RoundedDisplayCorner) o).c.equals(c);
    }

    @Override
    public int hashCode() {
        // Leaves the centre out of the hash. This stays consistent with equals, because equal
        // corners share a and b. For a = 2 and b = 16 the hash is 2 * 31 + 16 = 78.
        return a * 31 + b;
    }
}
