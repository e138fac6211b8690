/*
 * A checked exception for use cases that cannot be attached together, wrapping the cause.
 */
package o0;

/** The use cases cannot be attached together. */
public class IncompatibleUseCasesException extends Exception {
    public IncompatibleUseCasesException(Throwable cause) {
        super(cause);
    }
}
