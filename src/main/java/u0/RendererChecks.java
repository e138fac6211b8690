/*
 * Static guards that throw IllegalStateException when a renderer precondition fails.
 */
package u0;

/** State checks. */
public final class RendererChecks {
    private RendererChecks() {
    }

    /** The state must be set (initialized) when the flag asks for it. */
    public static void d(Object state, boolean required) {
        // A null state passes whenever required is false.
        if (required && state == null) {
            throw new IllegalStateException("The renderer is not initialized.");
        }
    }

    /** The thread must be the given one. */
    public static void c(Object thread) {
        // A null thread skips the check; otherwise only that exact thread passes.
        if (thread != null && thread != Thread.currentThread()) {
            throw new IllegalStateException("Not on the GL thread.");
        }
    }
}
