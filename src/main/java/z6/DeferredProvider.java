/*
 * Holds a listener and a value slot that starts at the sentinel d.
 */
package z6;

/** A provider that is delivered once: b holds d until then; a is who waits for it. */
public class DeferredProvider {
    /**
     * Shared sentinel compared by identity, so any value, null included, can be told apart from
     * not delivered yet.
     */
    public static final Object d = new Object();
    public q8.ProviderListener a;
    public Object b = d;

    public DeferredProvider(q8.ProviderListener a) {
        this.a = a;
    }
}
