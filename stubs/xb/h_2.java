// Stand-in: a renamed copy of Kotlin's EmptyCoroutineContext; hands on to kotlin-stdlib's own instance.
package xb;

public final class h_2 {
    public static final kotlin.coroutines.CoroutineContext a = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private h_2() {
    }
}
