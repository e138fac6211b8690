/*
 * A static helper that always throws IllegalStateException carrying the message; it never returns
 * normally.
 */
package preconditions;

public final class StateChecks {
    private StateChecks() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
