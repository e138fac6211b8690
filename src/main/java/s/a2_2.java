package s;

/** A queued capture request: d completes when it is done. */
public class a2_2 {
    public Object d;

    public a2_2(Object d) {
        this.d = d;
    }
}
