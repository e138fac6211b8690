/*
 * Pairs a key with a mutable received flag that starts false.
 */
package app.auth.internal;

/** A limbo resolution: a the document key, b whether the document was received. */
public class LimboResolution {
    public final Object a;
    public boolean b;

    public LimboResolution(Object a) {
        this.a = a;
    }
}
