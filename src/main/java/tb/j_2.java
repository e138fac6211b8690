package tb;

/** Collection helpers. */
public final class j_2 {
    private j_2() {
    }

    /** Hands back the value it is given (a call made for its side effect). */
    public static Object e0(Object value) {
        return value;
    }

    /** toList */
    public static <T> java.util.List<T> a0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
