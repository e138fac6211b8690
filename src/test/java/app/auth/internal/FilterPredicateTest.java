/*
 * Exercises FilterPredicate.matches across three behaviours chosen by the int passed to its
 * constructor: 0 acts as array-contains-any, 1 as array-contains and 2 as not-in. The operator
 * argument is NOT_IN in every case, so the differences seen here follow the int alone.
 */
package app.auth.internal;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import model.EntryKey;
import model.FieldRef;
import model.ObjectData;
import model.StoredDocument;
import model.ValueUtils;
import org.junit.Test;
import proto.FieldValue;

public class FilterPredicateTest {
    static final FieldRef F = new FieldRef("f");

    static FieldValue list(Object... items) {
        List<FieldValue> values = new ArrayList<>();
        for (Object item : items) values.add(item instanceof FieldValue ? (FieldValue) item : new FieldValue(item));
        return new FieldValue(new FieldValue.ArrayValue(values));
    }

    /**
     * Builds a document at c/1 whose field f holds the given value, or that lacks f entirely when
     * field is null.
     */
    static boolean matches(int kind, FieldValue value, FieldValue field) {
        ObjectData data = new ObjectData();
        if (field != null) data.put(F, field);
        return new FilterPredicate(F, ConditionOperator.NOT_IN, value, kind).matches(new StoredDocument(new EntryKey("c/1"), data));
    }

    @Test
    public void arrayContainsAny() {
        assertTrue(matches(0, list(5, 2), list(1, 2)));
        assertFalse(matches(0, list(5, 2), list(1)));
        assertFalse(matches(0, list(5, 2), new FieldValue(2)));
        assertFalse(matches(0, list(5, 2), null));
    }

    @Test
    public void arrayContains() {
        assertTrue(matches(1, new FieldValue(2), list(1, 2, 3)));
        assertFalse(matches(1, new FieldValue(2), new FieldValue(2)));
    }

    @Test
    public void notIn() {
        assertTrue(matches(2, list(1, 2), new FieldValue(3)));
        assertFalse(matches(2, list(1, 2), new FieldValue(2)));
        // A missing field, a null field value, or a null inside the list each make not-in fail.
        assertFalse(matches(2, list(1, 2), null));
        assertFalse(matches(2, list(1, 2), ValueUtils.NULL_VALUE));
        assertFalse(matches(2, list(1, ValueUtils.NULL_VALUE), new FieldValue(3)));
    }
}
