package o0;

/** The use cases cannot be attached together. */
public class d_2 extends Exception {
    public d_2(Throwable cause) {
        super(cause);
    }
}
