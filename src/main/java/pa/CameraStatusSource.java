/*
 * Holds one value, e, set once at construction and never replaced.
 */
package pa;

/** A camera status source: e is its status flow. */
public class CameraStatusSource {
    public final Object e;

    public CameraStatusSource(Object e) {
        this.e = e;
    }
}
