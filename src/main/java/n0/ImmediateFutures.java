/*
 * Builds futures that already hold their value; d wraps a value in one.
 */
package n0;

/** Future helpers. */
public final class ImmediateFutures {
    private ImmediateFutures() {
    }

    /** A future already holding the value. */
    public static p6.ImmediateFuture d(Object value) {
        return new p6.ImmediateFuture(value);
    }
}
