package z0;

/** A connection's listeners: r the current connection; K() reports that it is ready. */
public class p0_2 {
    public Object r;
    public int ready;

    public void K() {
        ready++;
    }
}
