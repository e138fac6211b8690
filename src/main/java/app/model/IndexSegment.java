/*
 * Pairs a field path with an int kind; both are fixed at construction and the kind is stored
 * without checking its value.
 */
package app.model;

/**
 * One indexed field and the kind of its index entry.
 */
public final class IndexSegment {
    public final FieldPath fieldPath;
    public final int kind;

    public IndexSegment(FieldPath fieldPath, int kind) {
        this.fieldPath = fieldPath;
        this.kind = kind;
    }
}
