package validation;

public final class SimpleNameProbe {
    /** Throws IllegalArgumentException with the formatted message unless condition holds. */
    public static void require(String message, boolean condition, Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(message, args));
        }
    }
}
