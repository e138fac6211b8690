/*
 * Comparator with three modes chosen by kind, each delegating to the wrapped comparator:
 * DocumentUpdates by rank and then by document, StoredDocuments with the key as tiebreaker, or map
 * entries by their values.
 */
package app.auth.internal;

import java.util.Comparator;
import java.util.Map;

import model.StoredDocument;

public final class ChangeComparator implements Comparator {
    public final int kind;
    public final Comparator comparator;

    public ChangeComparator(Comparator comparator, int kind) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int result;
        switch (this.kind) {
            case 0: {
                DocumentUpdate first = (DocumentUpdate) o1;
                DocumentUpdate second = (DocumentUpdate) o2;
                // Rank decides first; for example ranks 1 and 2 order the pair whatever the
                // documents are, and only equal ranks consult the wrapped comparator.
                result = Integer.compare(UpdateOrdering.rank(first), UpdateOrdering.rank(second));
                if (result == 0) {
                    StoredDocument firstDocument = first.document;
                    StoredDocument secondDocument = second.document;
                    result = this.comparator.compare(firstDocument, secondDocument);
                }
                return result;
            }
            case 1: {
                StoredDocument first = (StoredDocument) o1;
                StoredDocument second = (StoredDocument) o2;
                result = this.comparator.compare(first, second);
                // Ties are broken by the document keys.
                return result == 0 ? first.key.compareWith(second.key) : result;
            }
            // Any kind besides 0 and 1 compares only the entries' values, so keys never affect the
            // order and entries with equal values compare as 0.
            default: {
                Map.Entry first = (Map.Entry) o1;
                Map.Entry second = (Map.Entry) o2;
                Object firstValue = first.getValue();
                Object secondValue = second.getValue();
                return this.comparator.compare(firstValue, secondValue);
            }
        }
    }
}
