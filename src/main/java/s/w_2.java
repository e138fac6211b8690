package s;

/** Argument checks. */
public final class w_2 {
    private w_2() {
    }

    public static void v(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
