// Stand-in: a renamed copy of Kotlin's Result (a boxed outcome: a value, or an sb.g_2 failure).
package sb;

public final class h_2 {
    public final Object b;

    public h_2(Object b) {
        this.b = b;
    }

    /** The exception a result carries, or null for a success. */
    public static Throwable a(Object result) {
        if (result instanceof h_2) {
            result = ((h_2) result).b;
        }
        return result instanceof g_2 ? ((g_2) result).a : null;
    }
}
