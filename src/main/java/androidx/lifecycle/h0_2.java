package androidx.lifecycle;

/**
 * Process-wide lifecycle owner: a counts started activities, b resumed ones; c marks a pause sent
 * and d a stop sent; f is its registry.
 */
public class h0_2 {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public final v_2 f = new v_2();
}
