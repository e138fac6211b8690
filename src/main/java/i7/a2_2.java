package i7;

/** Frame and surface helpers. */
public final class a2_2 {
    private a2_2() {
    }

    /** Throws the exception that a frame's resume value carries (an sb.g_2 box); a plain value passes. */
    public static void E(Object result) throws Throwable {
        if (result instanceof sb.g_2) {
            throw ((sb.g_2) result).a;
        }
    }
}
