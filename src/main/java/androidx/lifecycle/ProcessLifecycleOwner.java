/*
 * Bare state holder with no methods: two counters, two flags and its own registry, which starts in
 * INITIALIZED.
 */
package androidx.lifecycle;

/**
 * Process-wide lifecycle owner: a counts started activities, b resumed ones; c marks a pause sent
 * and d a stop sent; f is its registry.
 */
public class ProcessLifecycleOwner {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public final LifecycleRegistry f = new LifecycleRegistry();
}
