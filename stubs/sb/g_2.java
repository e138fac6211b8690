// Stand-in: a renamed copy of Kotlin's Result failure box: a frame's resume value that carries an exception.
package sb;

public final class g_2 {
    public final Throwable a;

    public g_2(Throwable a) {
        this.a = a;
    }
}
