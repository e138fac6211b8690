package app.util;

/** Failure helpers. */
public final class SimpleNameProbe {
    private SimpleNameProbe() {
    }

    /** Always throws, with the formatted message. */
    public static void fail(String format, Object... args) {
        throw new IllegalStateException(String.format(format, args));
    }
}
