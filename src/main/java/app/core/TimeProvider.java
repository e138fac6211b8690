/*
 * a() leaves this instance unchanged and returns a new one whose c holds System.currentTimeMillis
 * at the moment of the call.
 */
package app.core;

/** The time source: a() reads the clock now; c is that moment in milliseconds. */
public class TimeProvider {
    public long c;

    public TimeProvider a() {
        TimeProvider now = new TimeProvider();
        now.c = System.currentTimeMillis();
        return now;
    }
}
