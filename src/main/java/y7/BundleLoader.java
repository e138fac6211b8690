/*
 * Exposes one Holder whose field b can be set after construction.
 */
package y7;

/** A bundle loader: b.b is its progress sink. */
public class BundleLoader {
    public static class Holder {
        public Object b;
    }

    public final Holder b = new Holder();
}
