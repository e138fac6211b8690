/*
 * Each helper always throws and never returns, so callers need their own return or throw
 * afterwards for the compiler. Only ioFailure throws a checked exception.
 */
package errors;

import java.io.IOException;

/** Throws the failure with the message. */
public final class Errors {
    private Errors() {
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    public static void ioFailure(String message) throws IOException {
        throw new IOException(message);
    }
}
