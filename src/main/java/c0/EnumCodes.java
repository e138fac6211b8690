/*
 * c maps codes 1, 2, 3 to ordinals 0, 1, 2; code 0 throws NullPointerException.
 */
package c0;

/** Int-coded enums: c turns a code (1, 2, ...) into its ordinal. */
public final class EnumCodes {
    private EnumCodes() {
    }

    public static int c(int code) {
        if (code == 0) {
            throw null;
        }
        return code - 1;
    }
}
