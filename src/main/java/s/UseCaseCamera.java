/*
 * Ties a use-case camera's closed flag to its graph setup and two lazily built parts. The flag
 * starts false, and the lazies build nothing until they are read.
 */
package s;

import kotlin.Lazy;

/** A use-case camera: h its closed flag, a its graph setup, j the session state, i the surface manager. */
public class UseCaseCamera {
    public final ClosedFlag h = new ClosedFlag();
    public final GraphConfig a;
    public final Lazy<Object> j;
    public final Lazy<Object> i;

    public UseCaseCamera(GraphConfig a, Lazy<Object> j, Lazy<Object> i) {
        this.a = a;
        this.j = j;
        this.i = i;
    }
}
