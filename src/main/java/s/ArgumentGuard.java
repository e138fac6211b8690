/*
 * v throws IllegalArgumentException with the given message when condition is false, and otherwise
 * does nothing.
 */
package s;

/** Argument checks. */
public final class ArgumentGuard {
    private ArgumentGuard() {
    }

    public static void v(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
