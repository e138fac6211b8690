// Stand-in: a renamed copy of Kotlin's coroutine suspension marker; hands on to kotlin-stdlib's own marker.
package yb;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
