/*
 * A checked exception that carries the closed RefCountedSurface in field a.
 */
package i0;

/** A surface was used after it was closed. */
public class SurfaceClosedException extends Exception {
    public final RefCountedSurface a;

    public SurfaceClosedException(String message, RefCountedSurface surface) {
        super(message);
        this.a = surface;
    }
}
