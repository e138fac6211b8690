/*
 * Abstract base for a condition on one document field. Subclasses implement matches using the
 * field, operator and comparison value that the constructor sets once.
 */
package app.auth.internal;

import model.FieldRef;
import model.StoredDocument;
import proto.FieldValue;

/** A condition on one field of a document: field, operator and the value compared with. */
public abstract class FieldCondition {
    public final FieldRef field;
    public final ConditionOperator operator;
    public final FieldValue value;

    protected FieldCondition(FieldRef field, ConditionOperator operator, FieldValue value) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }

    public abstract boolean matches(StoredDocument document);
}
