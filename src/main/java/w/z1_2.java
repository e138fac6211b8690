package w;

/** A switch that m turns on or off. */
public class z1_2 {
    public volatile boolean a;

    public void m(boolean on) {
        a = on;
    }
}
