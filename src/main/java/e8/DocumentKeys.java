/*
 * Holds one shared empty key set, built on an insertion-ordered map.
 */
package e8;

/** Document keys: c is the empty key set. */
public final class DocumentKeys {
    public static final p7.ImmutableSet c = new p7.ImmutableSet(new java.util.LinkedHashMap<>());

    private DocumentKeys() {
    }
}
