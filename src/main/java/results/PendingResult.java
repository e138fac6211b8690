/*
 * Wraps one result, fixed at construction, which may be null.
 */
package results;

/** A result ready to deliver. */
public final class PendingResult {
    public final Object result;

    public PendingResult(Object result) {
        this.result = result;
    }
}
