package n9;

/** Text helpers. */
public final class k_2 {
    private k_2() {
    }

    public static String e(int value, String prefix) {
        return prefix + value;
    }
}
