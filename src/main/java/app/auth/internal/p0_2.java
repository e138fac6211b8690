package app.auth.internal;

/** A limbo resolution: a the document key, b whether the document was received. */
public class p0_2 {
    public final Object a;
    public boolean b;

    public p0_2(Object a) {
        this.a = a;
    }
}
