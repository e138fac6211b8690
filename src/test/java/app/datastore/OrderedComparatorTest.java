/*
 * Exercises OrderedComparator, a single Comparator whose integer kind picks the ordering rule
 * across many value types. The helper c builds a fresh comparator for each call, and p, index and
 * doc build field paths, field indexes and versioned documents to compare. Each test pins one
 * kind's rule: reversed longs, sequence then group for indexes, version then key for documents,
 * newest files first, fixed-length name prefixes, and byte arrays compared by length and then by
 * signed content.
 */
package app.datastore;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import app.entries.KeyedEntry;
import app.files.FileStore;
import app.model.*;
import app.mutation.MutationBatch;
import app.priority.PrioritizedItem;
import app.query.OrderBy;
import app.report.CustomAttributeImpl;
import app.time.Timestamp;
import java.io.File;
import org.junit.Test;

public class OrderedComparatorTest {
    static int c(int kind, Object a, Object b) {
        return new OrderedComparator(kind).compare(a, b);
    }

    static FieldPath p(String... s) {
        return new FieldPath(asList(s));
    }

    static FieldIndex index(String group, long seq, IndexSegment... s) {
        return new FieldIndex(group, asList(s), new FieldIndex.State(seq));
    }

    static MutableDocument doc(long seconds, String id) {
        return new MutableDocument(new DocumentKey(p("c", id)), new SnapshotVersion(new Timestamp(0, seconds)));
    }

    @Test
    public void longsDescending() {
        // Kind 2 reverses natural order, so 1 against 2 gives 1 rather than -1.
        assertEquals(1, c(2, 1L, 2L));
    }

    @Test
    public void integersAscending() {
        assertEquals(-1, c(3, 1, 2));
    }

    @Test
    public void indexesBySequenceThenGroup() {
        // Sequence decides first: sequence 1 sorts before 2 even though group b comes after a.
        // With equal sequences, the group name breaks the tie.
        assertTrue(c(4, index("b", 1), index("a", 2)) < 0);
        assertTrue(c(4, index("a", 2), index("b", 2)) < 0);
    }

    @Test
    public void batchesById() {
        assertTrue(c(5, new MutationBatch(3), new MutationBatch(1)) > 0);
    }

    @Test
    public void documentKeysByPath() {
        assertTrue(c(6, new DocumentKey(p("a", "b")), new DocumentKey(p("a", "c"))) < 0);
        // A path that extends another path sorts after it.
        assertTrue(c(6, new DocumentKey(p("a", "b", "c")), new DocumentKey(p("a", "b"))) > 0);
    }

    @Test
    public void indexesByGroupThenSegments() {
        IndexSegment f1 = new IndexSegment(p("f1"), 0), f2 = new IndexSegment(p("f2"), 0);
        // Group is compared before segments, so group b is greater even though it has fewer
        // segments.
        assertTrue(c(7, index("b", 0), index("a", 0, f1)) > 0);
        // When the shared leading segments are equal, the shorter segment list sorts first, with
        // exactly -1.
        assertEquals(-1, c(7, index("a", 0, f1), index("a", 0, f1, f2)));
        // On the same field path, a segment built with 1 as its second argument sorts after one
        // built with 0.
        assertTrue(c(7, index("a", 0, new IndexSegment(p("f1"), 1)), index("a", 0, f1)) > 0);
    }

    @Test
    public void documentsByVersionThenKey() {
        assertTrue(c(8, doc(2, "a"), doc(1, "b")) > 0);
        assertTrue(c(8, doc(1, "a"), doc(1, "b")) < 0);
    }

    @Test
    public void orderByField() {
        assertTrue(c(9, new OrderBy(p("a")), new OrderBy(p("b"))) < 0);
    }

    @Test
    public void filesNewestFirst() throws Exception {
        File old = File.createTempFile("old", null), young = File.createTempFile("new", null);
        old.deleteOnExit();
        young.deleteOnExit();
        old.setLastModified(1000000);
        young.setLastModified(2000000);
        // Kind 10 puts the later modification time first, so the older file compares greater.
        assertTrue(c(10, old, young) > 0);
    }

    @Test
    public void attributesByKey() {
        assertTrue(c(11, new CustomAttributeImpl("a"), new CustomAttributeImpl("b")) < 0);
    }

    @Test
    public void prioritizedItemsEqual() {
        assertEquals(0, c(12, new PrioritizedItem(), new PrioritizedItem()));
    }

    @Test
    public void entriesByKey() {
        assertTrue(c(13, new KeyedEntry("b"), new KeyedEntry("a")) > 0);
    }

    @Test
    public void naturalOrder() {
        assertTrue(c(14, "a", "b") < 0);
    }

    @Test
    public void fileNamesDescending() {
        // Kind 15 reverses file order, so a sorts after b.
        assertTrue(c(15, new File("a"), new File("b")) > 0);
    }

    @Test
    public void fileNamePrefixes() {
        // Kind 16 compares only the first FileStore.prefixLength characters of each name. With
        // length 2, aaX sorts before abY, and abX equals abY because X and Y are never looked at.
        FileStore.prefixLength = 2;
        assertTrue(c(16, new File("aaX"), new File("abY")) < 0);
        assertEquals(0, c(16, new File("abX"), new File("abY")));
        // A name shorter than the prefix length throws instead of comparing.
        assertThrows(StringIndexOutOfBoundsException.class, () -> c(16, new File("a"), new File("ab")));
    }

    @Test
    public void bytesByLengthThenSigned() {
        // Length is compared first, so a one-byte array is less than a two-byte one whatever its
        // content.
        assertEquals(-1, c(17, new byte[] {9}, new byte[] {0, 0}));
        // With equal lengths, the result is the difference at the first unequal byte: 2 - 5 = -3.
        assertEquals(-3, c(17, new byte[] {1, 2}, new byte[] {1, 5}));
        // Kind -1 compares the bytes as signed values, so -128 against 1 gives -128 - 1 = -129.
        assertEquals(-129, c(-1, new byte[] {-128}, new byte[] {1}));
    }
}
