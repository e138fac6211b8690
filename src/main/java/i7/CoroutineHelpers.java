/*
 * Static helpers: E rethrows a boxed failure, and r adds a user to every surface in a list, all or
 * nothing.
 */
package i7;

/** Frame and surface helpers. */
public final class CoroutineHelpers {
    /** The logging switch: 1 enabled, 2 disabled, 0 not set. */
    public static int a;

    private CoroutineHelpers() {
    }

    /** Throws the exception that a frame's resume value carries (an sb.g_2 box); a plain value passes. */
    public static void E(Object result) throws Throwable {
        if (result instanceof sb.g_2) {
            throw ((sb.g_2) result).a;
        }
    }

    /** Adds a user to each surface; when one is closed, the users added so far are dropped again. */
    public static void r(java.util.List<?> surfaces) throws i0.SurfaceClosedException {
        // Counts the successful adds so the rollback drops exactly those.
        int done = 0;
        try {
            for (Object surface : surfaces) {
                ((i0.RefCountedSurface) surface).d();
                done++;
            }
        } catch (i0.SurfaceClosedException e) {
            // For example, with three surfaces and the third closed, the first two were added and
            // done is 2; both are dropped, then the exception is rethrown.
            for (int i = 0; i < done; i++) {
                ((i0.RefCountedSurface) surfaces.get(i)).b();
            }
            throw e;
        }
    }
}
