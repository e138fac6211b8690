package i0;

/** Text helpers. */
public final class u_2 {
    private u_2() {
    }

    public static String h(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
