package e8;

/** An index offset: d is the offset before any read. */
public class b_2 {
    public static final b_2 d = new b_2(-1);
    public final long a;

    public b_2(long a) {
        this.a = a;
    }
}
