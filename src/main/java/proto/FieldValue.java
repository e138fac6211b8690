/*
 * A record whose equality comes from its single value; getArray always gives a non-null
 * ArrayValue, so callers can iterate without checking the type first.
 */
package proto;

import java.util.List;

/** A field's value: null, a scalar, or an ArrayValue; equal when the values are equal. */
public record FieldValue(Object value) {
    /**
     * A shared empty result; List.of makes its list unmodifiable.
     */
    private static final ArrayValue EMPTY = new ArrayValue(List.of());

    public boolean isNull() {
        return value == null;
    }

    /** The array held, or an empty one for any other value. */
    public ArrayValue getArray() {
        return value instanceof ArrayValue ? (ArrayValue) value : EMPTY;
    }

    public record ArrayValue(List<FieldValue> getValues) {
    }
}
