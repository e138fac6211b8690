package x1;

import android.graphics.Point;

/** A rounded display corner: position (0 top-left .. 3 bottom-left), radius and centre. */
public class e_2 {
    public final int a;
    public final int b;
    public final Point c;

    public e_2(int a, int b, Point c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && ((e_2) o).a == a && ((e_2) o).b == b && ((e_2) o).c.equals(c);
    }

    @Override
    public int hashCode() {
        return a * 31 + b;
    }
}
