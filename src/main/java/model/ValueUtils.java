/*
 * Helpers for field values: a shared null value, an array test, and array membership.
 */
package model;

import proto.FieldValue;

public final class ValueUtils {
    public static final FieldValue NULL_VALUE = new FieldValue(null);

    public static boolean isArray(FieldValue value) {
        // A null value counts as not an array.
        return value != null && value.value() instanceof FieldValue.ArrayValue;
    }

    public static boolean arrayContains(FieldValue.ArrayValue array, FieldValue value) {
        return array.getValues().contains(value);
    }
}
