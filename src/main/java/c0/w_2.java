package c0;

/** Int-coded enums: c turns a code (1, 2, ...) into its ordinal. */
public final class w_2 {
    private w_2() {
    }

    public static int c(int code) {
        if (code == 0) {
            throw null;
        }
        return code - 1;
    }
}
