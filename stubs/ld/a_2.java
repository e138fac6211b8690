// Stand-in: a renamed copy of Kotlin's check helpers (error(...) and a check with a built message).
package ld;

public final class a_2 {
    private a_2() {
    }

    public static void u(String message) {
        throw new IllegalStateException(message);
    }

    public static void l(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    /** require(...) failed. */
    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An unsupported call. */
    public static void g(String message) {
        throw new UnsupportedOperationException(message);
    }
}
