package s;

import kotlin.Lazy;

/** A use-case camera: h its closed flag, a its graph setup, j the session state, i the surface manager. */
public class m2_2 {
    public final ClosedFlag h = new ClosedFlag();
    public final GraphConfig a;
    public final Lazy<Object> j;
    public final Lazy<Object> i;

    public m2_2(GraphConfig a, Lazy<Object> j, Lazy<Object> i) {
        this.a = a;
        this.j = j;
        this.i = i;
    }
}
