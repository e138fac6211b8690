/*
 * Throwing helpers: a missing implementation becomes an IllegalArgumentException, and an invalid
 * argument a checked GeneralSecurityException.
 */
package failures;

import java.security.GeneralSecurityException;

/** Throws the failure with the message. */
public final class Failures {
    private Failures() {
    }

    public static void missingImplementation(String name, String messagePrefix) {
        // The prefix comes first: ("AES", "No implementation for ") gives "No implementation for
        // AES".
        throw new IllegalArgumentException(messagePrefix + name);
    }

    public static void invalidArgument(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
