package n0;

/** Future helpers. */
public final class g_2 {
    private g_2() {
    }

    /** A future already holding the value. */
    public static p6.c_2 d(Object value) {
        return new p6.c_2(value);
    }
}
