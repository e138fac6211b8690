/*
 * A filter keyed by an int lens facing a.
 */
package i0;

/** A camera filter keeping the cameras of one lens facing. */
public class LensFacingFilter {
    public final int a;

    public LensFacingFilter(int a) {
        this.a = a;
    }

    /**
     * Equality and hash use only a, so filters of the same facing act as the same map key.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof LensFacingFilter && ((LensFacingFilter) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
