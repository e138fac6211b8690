/*
 * decodeTarget builds a Target directly from its parent and encoded query bytes, keeping the same
 * array without copying it.
 */
package app.datastore;

import app.query.Target;

/** Decodes what the local store holds. */
public final class LocalSerializer {
    private LocalSerializer() {
    }

    public static Target decodeTarget(String parent, byte[] structuredQuery) {
        return new Target(parent, structuredQuery);
    }
}
