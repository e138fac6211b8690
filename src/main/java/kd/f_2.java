package kd;

/** A print job: b holds its channel, g is its id. */
public class f_2 {
    public final ja.a_2 b;
    public final Object g;

    public f_2(ja.a_2 b, Object g) {
        this.b = b;
        this.g = g;
    }
}
