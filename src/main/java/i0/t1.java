package i0;

/** Holds a stored callback (e) that a coroutine body runs. */
public class t1 {
    public Object e;

    public t1(Object callback) {
        this.e = callback;
    }
}
