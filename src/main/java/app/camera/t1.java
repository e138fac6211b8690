package app.camera;

/** Completes a capture's completer. */
public final class t1 {
    private t1() {
    }

    public static void a(Throwable failure, bb.k_2 completer) {
        completer.failure = failure;
        completer.done = true;
    }

    public static void b(c0.k0_2 result, bb.k_2 completer) {
        completer.result = result;
        completer.done = true;
    }
}
