package n9;

/** Text helpers. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String e(int value, String prefix) {
        return prefix + value;
    }
}
