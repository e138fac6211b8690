/*
 * Both checks return the value, so they can wrap an assignment; notEmpty fails only null or
 * zero-length strings, so whitespace passes.
 */
package validation;

/** Argument checks. */
public final class Guards {
    private Guards() {
    }

    public static Object notNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static String notEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
