/*
 * Pairs a screen id with the key under which its capability is looked up.
 */
package specs;

/** Names a screen and the capability it needs. */
public final class Spec {
    public final Object id;
    public final Object key;

    public Spec(Object id, Object key) {
        this.id = id;
        this.key = key;
    }
}
