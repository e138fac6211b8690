/*
 * Field condition whose matches() result depends on kind: 0 tests whether a document's array field
 * shares any element with the filter array, 1 tests whether the array field holds the filter
 * value, and any other kind tests that the field is set, not null and absent from the filter
 * array.
 */
package app.auth.internal;

import java.util.Iterator;

import model.FieldRef;
import model.StoredDocument;
import model.ValueUtils;

import proto.FieldValue;

public final class FilterPredicate extends FieldCondition {

    public final int kind;

    public FilterPredicate(FieldRef path, ConditionOperator operator, FieldValue value, int kind) {
        super(path, operator, value);
        this.kind = kind;
    }

    @Override
    public final boolean matches(StoredDocument indexKey) {
        switch (this.kind) {
            case 0: {
                FieldValue field2 = indexKey.data.get(this.field);
                // A missing or non-array field yields false.
                boolean exists = ValueUtils.isArray(field2);
                boolean compare = false;
                if (exists) {
                    Iterator array = field2.getArray().getValues().iterator();
                    while (array.hasNext()) {
                        // The first shared element ends the search; for example field [1, 2]
                        // against filter [2, 3] matches on 2.
                        if (ValueUtils.arrayContains(this.value.getArray(), (FieldValue) array.next())) {
                            return true;
                        }
                    }
                }
                return compare;
            }
            case 1: {
                FieldValue field2 = indexKey.data.get(this.field);
                return ValueUtils.isArray(field2) && ValueUtils.arrayContains(field2.getArray(), this.value);
            }
            default: {
                FieldValue indexableField2 = this.value;
                // A filter list that contains null never matches any document.
                boolean isUserValue = ValueUtils.arrayContains(indexableField2.getArray(), ValueUtils.NULL_VALUE);
                if (isUserValue) {
                    return false;
                }

                FieldValue field2 = indexKey.data.get(this.field);
                boolean compare = false;
                // Missing and null fields never match; for example field 5 with filter [1, 2]
                // matches, while field 2 does not.
                if (field2 != null && !field2.isNull()
                        && !ValueUtils.arrayContains(indexableField2.getArray(), field2)) {
                    compare = true;
                }
                return compare;
            }
        }
    }
}
