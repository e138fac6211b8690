/*
 * Names the field to sort by; no sort direction is stored here.
 */
package app.query;

import app.model.FieldPath;

public final class OrderBy {
    public final FieldPath field;

    public OrderBy(FieldPath field) {
        this.field = field;
    }
}
