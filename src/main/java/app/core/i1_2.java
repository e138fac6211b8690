package app.core;

/** The time source: a() reads the clock now; c is that moment in milliseconds. */
public class i1_2 {
    public long c;

    public i1_2 a() {
        i1_2 now = new i1_2();
        now.c = System.currentTimeMillis();
        return now;
    }
}
