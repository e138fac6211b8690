/*
 * Shows that QueryViewFactory.createView picks the write type from whether a field set was
 * supplied. With a field set it yields a PartialWrite carrying that set, the key, the data, the
 * condition and the transforms; with null it yields a FullWrite carrying the key, data and
 * condition. assertSame proves the same objects are passed through, not copies.
 */
package app.auth.internal;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Set;
import model.EntryKey;
import model.FieldRef;
import model.ObjectData;
import mutation.FieldSet;
import mutation.FullWrite;
import mutation.PartialWrite;
import mutation.WriteCondition;
import org.junit.Test;

public class QueryViewFactoryTest {
    @Test
    public void buildsPartialOrFullWrite() {
        ObjectData data = new ObjectData();
        FieldSet fields = new FieldSet(Set.of(new FieldRef("a")));
        EntryKey key = new EntryKey("c/1");
        WriteCondition cond = new WriteCondition(true);
        List<Object> transforms = List.of("t");
        PartialWrite partial = (PartialWrite) new QueryViewFactory(data, fields, transforms).createView(key, cond);
        assertSame(fields, partial.fieldSet);
        assertSame(key, partial.key);
        assertSame(data, partial.data);
        assertSame(cond, partial.condition);
        assertSame(transforms, partial.transforms);
        FullWrite full = (FullWrite) new QueryViewFactory(data, null, transforms).createView(key, cond);
        assertSame(key, full.key);
        assertSame(data, full.data);
        assertSame(cond, full.condition);
    }
}
