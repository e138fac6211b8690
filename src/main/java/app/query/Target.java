/*
 * Both fields are final, but the byte array is shared with the caller rather than copied, so its
 * contents can still change.
 */
package app.query;

/** What a query reads: the parent path and the encoded structured query. */
public final class Target {
    public final String parent;
    public final byte[] structuredQuery;

    public Target(String parent, byte[] structuredQuery) {
        this.parent = parent;
        this.structuredQuery = structuredQuery;
    }
}
