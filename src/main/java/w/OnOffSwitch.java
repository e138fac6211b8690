/*
 * Holds one on/off flag that m writes and any thread may read.
 */
package w;

/** A switch that m turns on or off. */
public class OnOffSwitch {
    /**
     * Volatile, so a value written by m on one thread is seen by readers on other threads.
     */
    public volatile boolean a;

    public void m(boolean on) {
        a = on;
    }
}
