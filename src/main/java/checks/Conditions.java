/*
 * Guard helpers that throw unchecked exceptions when a condition is false, with the message placed
 * before the condition.
 */
package checks;

/** State and argument checks. */
public final class Conditions {
    private Conditions() {
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Throws with no message, so the exception carries no detail.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalArgumentException with the formatted message unless condition holds. */
    public static void checkArgument(String message, boolean condition, Object... args) {
        // Formatting happens only on failure; for example ("size %d", false, 3) throws with the
        // message size 3.
        if (!condition) {
            throw new IllegalArgumentException(String.format(message, args));
        }
    }
}
