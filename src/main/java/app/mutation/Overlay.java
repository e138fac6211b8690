/*
 * Pairs a document key with the largest batch id of its pending change; both fields are fixed once
 * the object is built.
 */
package app.mutation;

import app.model.DocumentKey;

/** A document's pending local change, with the largest batch id that made it. */
public class Overlay {
    public final int largestBatchId;
    public final DocumentKey key;

    public Overlay(int largestBatchId, DocumentKey key) {
        this.largestBatchId = largestBatchId;
        this.key = key;
    }
}
