package v;

/** A camera error code. */
public class i_2 {
    public final int a;

    public i_2(int a) {
        this.a = a;
    }
}
