package e8;

/** Document keys: c is the empty key set. */
public final class h_2 {
    public static final p7.e_2 c = new p7.e_2(new java.util.LinkedHashMap<>());

    private h_2() {
    }
}
