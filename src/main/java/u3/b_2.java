package u3;

/** A window layout tracker over its backend (b). */
public class b_2 {
    public final Object b;

    public b_2(Object b) {
        this.b = b;
    }
}
