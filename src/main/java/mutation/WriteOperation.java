/*
 * The base of all writes, holding the target key, the data, the existence condition and the
 * transforms; subclasses pass these through the constructor and add their own fields.
 */
package mutation;

import java.util.List;

import model.EntryKey;
import model.ObjectData;

/** A write of data to the document at key, under a condition, with field transforms after it. */
public abstract class WriteOperation {
    public final EntryKey key;
    public final ObjectData data;
    public final WriteCondition condition;
    public final List transforms;

    protected WriteOperation(EntryKey key, ObjectData data, WriteCondition condition, List transforms) {
        this.key = key;
        this.data = data;
        this.condition = condition;
        this.transforms = transforms;
    }
}
