package b8;

import java.util.concurrent.atomic.AtomicInteger;

/** A counter (b). */
public class d0_2 {
    public final AtomicInteger b = new AtomicInteger();
}
