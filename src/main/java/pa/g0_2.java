package pa;

/** A camera status source: e is its status flow. */
public class g0_2 {
    public final Object e;

    public g0_2(Object e) {
        this.e = e;
    }
}
