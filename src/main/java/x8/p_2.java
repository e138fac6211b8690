package x8;

import java.util.concurrent.Callable;

/** A pending computation: e() runs it. */
public class p_2 {
    private final Callable<Object> work;

    public p_2(Callable<Object> work) {
        this.work = work;
    }

    public Object e() throws Exception {
        return work.call();
    }
}
