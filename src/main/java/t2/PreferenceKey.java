/*
 * Keys compare and hash by their text alone, so separately built keys with equal text find the
 * same map entry.
 */
package t2;

/** A preference key. */
public class PreferenceKey {
    public final String a;

    public PreferenceKey(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PreferenceKey && ((PreferenceKey) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
