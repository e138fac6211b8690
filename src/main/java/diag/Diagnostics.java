package diag;

public final class Diagnostics {
    private Diagnostics() {
    }

    /** Always throws, with the given message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
