/*
 * fail always throws. The type's toString is appended, so "No " and String.class give "No class
 * java.lang.String".
 */
package support;

/** Reports a failed reflective creation. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void fail(String message, Class type, Throwable cause) {
        throw new RuntimeException(message + type, cause);
    }
}
