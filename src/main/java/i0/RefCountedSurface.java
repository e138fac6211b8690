/*
 * Counts the users of a surface under a private lock: d adds one unless the surface is closed, b
 * removes one, and a closes it to new users. Closing keeps the existing users, who may still call
 * b. For example, d, d, a, b leaves one user, and a further d throws.
 */
package i0;

/** A surface that counts its users; a closed surface takes no new user. */
public class RefCountedSurface {
    private final Object lock = new Object();
    private int users;
    private boolean closed;

    /** Adds a user. */
    public void d() throws SurfaceClosedException {
        synchronized (lock) {
            if (closed) {
                throw new SurfaceClosedException("Cannot begin use on a closed surface.", this);
            }
            users++;
        }
    }

    /** Drops a user. */
    public void b() {
        synchronized (lock) {
            if (users == 0) {
                // A drop without a matching add throws instead of letting the count go negative.
                throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
            }
            users--;
        }
    }

    /** Closes the surface to new users. */
    public void a() {
        synchronized (lock) {
            closed = true;
        }
    }
}
