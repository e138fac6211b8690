package p2;

/** The read failed with b. */
public class x0_2 extends f1_2 {
    public final Throwable b;

    public x0_2(Throwable b) {
        this.b = b;
    }
}
