package p2;

/** Data read or written: b the value, c its version. */
public class d_2 extends f1_2 {
    public final Object b;
    public final int c;

    public d_2(Object b, int c) {
        this.b = b;
        this.c = c;
    }
}
