/*
 * A write that replaces the whole document at its key with the given data, reusing the base fields
 * unchanged.
 */
package mutation;

import java.util.List;

import model.EntryKey;
import model.ObjectData;

/** Replaces the whole document with data. */
public final class FullWrite extends WriteOperation {
    public FullWrite(EntryKey key, ObjectData data, WriteCondition condition, List transforms) {
        super(key, data, condition, transforms);
    }
}
