package c0;

/** A failed capture request: a is its code. */
public class f1_2 extends Exception {
    public final int a;

    public f1_2(int a, String message, Throwable cause) {
        super(message, cause);
        this.a = a;
    }
}
