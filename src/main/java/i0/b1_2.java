package i0;

/** A surface was used after it was closed. */
public class b1_2 extends Exception {
    public final c1_2 a;

    public b1_2(String message, c1_2 surface) {
        super(message);
        this.a = surface;
    }
}
