/*
 * Immutable pairing of a change type with the stored document it applies to.
 */
package app.auth.internal;

import model.StoredDocument;

/** A document that a view gained or lost. */
public final class DocumentUpdate {
    public final DocumentChangeType type;
    public final StoredDocument document;

    public DocumentUpdate(DocumentChangeType type, StoredDocument document) {
        this.type = type;
        this.document = document;
    }
}
