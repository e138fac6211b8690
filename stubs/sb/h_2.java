// Stand-in: a renamed copy of Kotlin's Result helpers.
package sb;

public final class h_2 {
    private h_2() {
    }

    /** The exception a result carries, or null for a success. */
    public static Throwable a(Object result) {
        return result instanceof g_2 ? ((g_2) result).a : null;
    }
}
