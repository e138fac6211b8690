/*
 * A write that changes only the listed fields, reading their values from data, and keeps the field
 * set alongside the shared base fields.
 */
package mutation;

import java.util.List;

import model.EntryKey;
import model.ObjectData;

/** Writes only the fields in fieldSet, taking their values from data. */
public final class PartialWrite extends WriteOperation {
    public final FieldSet fieldSet;

    public PartialWrite(EntryKey key, ObjectData data, FieldSet fieldSet, WriteCondition condition, List transforms) {
        super(key, data, condition, transforms);
        this.fieldSet = fieldSet;
    }
}
