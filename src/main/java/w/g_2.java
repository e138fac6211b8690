package w;

/** A camera error: its kind (a), code (b) and cause (c). */
public class g_2 {
    public final b2_2 a;
    public final v.i_2 b;
    public final Exception c;

    public g_2(b2_2 a, v.i_2 b, Exception c, int defaults) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
