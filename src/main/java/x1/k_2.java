package x1;

/** The inset types: a is the input method's. */
public final class k_2 {
    public static final int a = 8;

    private k_2() {
    }
}
