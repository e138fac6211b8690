/*
 * Checks TargetedKey's two comparators. BY_KEY_COMPARATOR orders by document key and then by
 * target id; BY_TARGET_ID_COMPARATOR orders by target id and then by key.
 */
package app.datastore;

import static org.junit.Assert.*;

import app.model.DocumentKey;
import app.model.FieldPath;
import java.util.Collections;
import org.junit.Test;

public class TargetedKeyTest {
    DocumentKey k1 = new DocumentKey(new FieldPath(Collections.singletonList("k1")));
    DocumentKey k2 = new DocumentKey(new FieldPath(Collections.singletonList("k2")));

    @Test
    public void byKeyThenTarget() {
        assertTrue(TargetedKey.BY_KEY_COMPARATOR.compare(new TargetedKey(k1, 5), new TargetedKey(k1, 7)) < 0);
        // The key decides even though the target ids, 0 against 9, point the other way.
        assertTrue(TargetedKey.BY_KEY_COMPARATOR.compare(new TargetedKey(k2, 0), new TargetedKey(k1, 9)) > 0);
    }

    @Test
    public void byTargetThenKey() {
        assertTrue(TargetedKey.BY_TARGET_ID_COMPARATOR.compare(new TargetedKey(k2, 1), new TargetedKey(k1, 2)) < 0);
        // With equal target ids the key breaks the tie, so k2 sorts after k1.
        assertTrue(TargetedKey.BY_TARGET_ID_COMPARATOR.compare(new TargetedKey(k2, 1), new TargetedKey(k1, 1)) > 0);
    }
}
