package checks;

/** State checks. */
public final class SimpleNameProbe {
    private SimpleNameProbe() {
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
