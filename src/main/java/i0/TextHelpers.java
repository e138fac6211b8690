package i0;

/** Text helpers. */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static String h(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
