/*
 * Gives each update a sort rank, 0 when it is a removal and 1 otherwise, so an ascending sort puts
 * removals first.
 */
package app.auth.internal;

/** The order in which a view applies its updates: removals before additions. */
public final class UpdateOrdering {
    public static int rank(DocumentUpdate update) {
        return update.type == DocumentChangeType.REMOVED ? 0 : 1;
    }
}
