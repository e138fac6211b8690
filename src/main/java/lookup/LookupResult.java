/*
 * Describes what a write may assume about its target: a cached document, a required existence, or
 * nothing.
 */
package lookup;

import document.MaybeDocument;

/** A write precondition: a cached document, whether the document must exist, or UNKNOWN (none). */
public final class LookupResult {
    public static final LookupResult UNKNOWN = new LookupResult(null, null);

    public final MaybeDocument document;
    public final Boolean exists;

    public LookupResult(MaybeDocument document, Boolean exists) {
        this.document = document;
        this.exists = exists;
    }

    /**
     * Builds a result with only the existence flag set and no document.
     */
    public static LookupResult of(boolean exists) {
        return new LookupResult(null, exists);
    }
}
