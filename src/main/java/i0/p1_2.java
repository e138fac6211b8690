package i0;

/** A camera filter keeping the cameras of one lens facing. */
public class p1_2 {
    public final int a;

    public p1_2(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof p1_2 && ((p1_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
