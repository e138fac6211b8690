/*
 * Static helpers that always throw an IllegalStateException.
 */
package errors;

public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Always throws, with the formatted message. */
    public static void fail(String format, Object... args) {
        // A bad format pattern makes String.format throw its own IllegalFormatException instead.
        throw new IllegalStateException(String.format(format, args));
    }

    public static void failWithValue(Object value, String message) {
        // The value goes after the message with no separator: (3, "count=") gives "count=3".
        throw new IllegalStateException(message + value);
    }
}
