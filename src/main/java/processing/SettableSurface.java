/*
 * Owns one future for a surface set later; surfaceFuture always returns that same future, so every
 * holder sees one result.
 */
package processing;

import futures.ListenableFuture;

/** A surface given to an edge later. */
public final class SettableSurface {
    public final ListenableFuture surface = new ListenableFuture();

    public ListenableFuture surfaceFuture() {
        return surface;
    }
}
