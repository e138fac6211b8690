/*
 * One Comparator class serves many unrelated sort orders, and the int given to the constructor
 * picks the branch that compare() takes. An instance must only be handed values of the types its
 * branch casts to, or a ClassCastException follows. Some branches sort ascending, some sort
 * descending by swapping the arguments, and some order by a primary field and then a tie-breaker.
 * TargetedKey builds its two shared comparators from kinds 0 and 1.
 */
package app.datastore;

import app.compat.Ordering;
import app.entries.KeyedEntry;
import app.files.FileStore;
import app.model.DocumentKey;
import app.model.FieldIndex;
import app.model.IndexOffset;
import app.model.IndexSegment;
import app.model.MutableDocument;
import app.mutation.MutationBatch;
import app.priority.PrioritizedItem;
import app.query.OrderBy;
import app.report.CustomAttribute;
import app.report.CustomAttributeImpl;

import java.io.File;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Comparator for several kinds of values; {@code kind} selects the ordering.
 */
public final class OrderedComparator implements Comparator {
    /**
     * Fixed at construction; values 0 to 16 pick a branch, and any other value, including a
     * negative one, falls through to the byte-array comparison.
     */
    public final int kind;

    public OrderedComparator(int i) {
        this.kind = i;
    }

    public final int compare(Object obj, Object obj2) {
		OrderedComparator orderedComparator = this;

		int currentKind = orderedComparator.kind;
        switch (currentKind) {
            case 0:
                // Orders by document key first and then by target id, so entries for one key sit
                // together; for the same key with ids 3 and 7, id 3 comes first.
                TargetedKey targetedKeyA = (TargetedKey) obj;
                TargetedKey targetedKey = (TargetedKey) obj2;
                int keyCompare = targetedKeyA.key.compareWith(targetedKey.key);
                if (keyCompare != 0) {
                    return keyCompare;
                }
                return Integer.compare(targetedKeyA.targetId, targetedKey.targetId);
            case 1:
                // The reverse priority of kind 0: entries are grouped by target id, with document
                // keys ordered within each target.
                TargetedKey targetedKeyB = (TargetedKey) obj;
                TargetedKey targetedKey2 = (TargetedKey) obj2;
                int idCompare = Integer.compare(targetedKeyB.targetId, targetedKey2.targetId);
                if (idCompare != 0) {
                    return idCompare;
                }
                return targetedKeyB.key.compareWith(targetedKey2.key);
            case 2:
                // The arguments are swapped, so Longs sort descending: 9 comes before 4.
                return ((Long) obj2).compareTo((Long) obj);
            case 3:
                return ((Integer) obj).compareTo((Integer) obj2);
            case 4:
                FieldIndex firstIndex = (FieldIndex) obj;
                FieldIndex secondIndex = (FieldIndex) obj2;
                // Orders by the index state's sequence number and breaks ties by collection group
                // name.
                int stateCompare = Long.compare(firstIndex.indexState.sequenceNumber, secondIndex.indexState.sequenceNumber);
                return stateCompare != 0 ? stateCompare : firstIndex.collectionGroup.compareTo(secondIndex.collectionGroup);
            case 5:
                MutationBatch firstBatch = (MutationBatch) obj;
                MutationBatch secondBatch = (MutationBatch) obj2;
                return Integer.compare(firstBatch.batchId, secondBatch.batchId);
            case 6:
                return ((DocumentKey) obj).compareWith((DocumentKey) obj2);
            case 7:
                FieldIndex leftIndex = (FieldIndex) obj;
                FieldIndex rightIndex = (FieldIndex) obj2;
                // Compares collection group first, then walks both segment lists pairwise by field
                // path and then segment kind, stopping at the first difference.
                int groupCompare = leftIndex.collectionGroup.compareTo(rightIndex.collectionGroup);
                if (groupCompare != 0) {
                    return groupCompare;
                }
                Iterator it = leftIndex.segments.iterator();
                Iterator it2 = rightIndex.segments.iterator();
                while (it.hasNext() && it2.hasNext()) {
                    IndexSegment firstSegment = (IndexSegment) it.next();
                    IndexSegment secondSegment = (IndexSegment) it2.next();
                    int segmentCompare = firstSegment.fieldPath.comparePath(secondSegment.fieldPath);
                    if (segmentCompare == 0) {
                        segmentCompare = Ordering.compare(firstSegment.kind, secondSegment.kind);
                    }
                    if (segmentCompare != 0) {
                        return segmentCompare;
                    }
                }
                // When all shared segments are equal, the index with segments left over sorts
                // later, because Boolean.compare puts false before true; segments [a] against [a,
                // b] give -1.
                return Boolean.compare(it.hasNext(), it2.hasNext());
            case 8:
                MutableDocument firstDocument = (MutableDocument) obj;
                MutableDocument secondDocument = (MutableDocument) obj2;
                // Compares the IndexOffset each document maps to, not the documents themselves.
                return IndexOffset.fromDocument(firstDocument).compareWith(IndexOffset.fromDocument(secondDocument));
            case 9:
                OrderBy firstOrderBy = (OrderBy) obj;
                OrderBy secondOrderBy = (OrderBy) obj2;
                return firstOrderBy.field.comparePath(secondOrderBy.field);
            case 10:
                File file = (File) obj;
                File file2 = (File) obj2;
                // The arguments are swapped, so the most recently modified file comes first.
                return Long.compare(file2.lastModified(), file.lastModified());
            case 11:
                CustomAttributeImpl firstAttribute = (CustomAttributeImpl) ((CustomAttribute) obj);
                CustomAttributeImpl secondAttribute = (CustomAttributeImpl) ((CustomAttribute) obj2);
                return firstAttribute.key.compareTo(secondAttribute.key);
            case 12:
                PrioritizedItem firstItem = (PrioritizedItem) obj;
                PrioritizedItem secondItem = (PrioritizedItem) obj2;
                // These calls throw NullPointerException for a null item before the constant
                // result is reached.
                firstItem.getClass();
                secondItem.getClass();
                // Items of this kind always compare as equal.
                return Integer.compare(1, 1);
            case 13:
                KeyedEntry firstEntry = (KeyedEntry) obj;
                KeyedEntry secondEntry = (KeyedEntry) obj2;
                return firstEntry.key.compareTo(secondEntry.key);
            case 14:
                // Uses natural ordering and fails if the two values are not mutually comparable.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 15:
                File file3 = (File) obj;
                File file4 = (File) obj2;
                // Names are compared with the arguments swapped, so files sort in reverse
                // lexicographic order of name.
                return file4.getName().compareTo(file3.getName());
            case 16:
                File file5 = (File) obj;
                File file6 = (File) obj2;
                String name = file5.getName();
                int i = FileStore.prefixLength;
                // Only the first FileStore.prefixLength characters of each name count, and a
                // shorter name makes substring throw StringIndexOutOfBoundsException.
                return name.substring(0, i).compareTo(file6.getName().substring(0, i));
            default:
                // A shorter array always sorts first whatever its content, so lengths 2 and 3 give
                // -1; equal lengths compare byte by byte as signed values, so -1 sorts before 0.
                byte[] firstBytes = (byte[]) obj;
                byte[] secondBytes = (byte[]) obj2;
                if (firstBytes.length == secondBytes.length) {
                    for (int i2 = 0; i2 < firstBytes.length; i2++) {
                        byte first = firstBytes[i2];
                        byte second = secondBytes[i2];
                        if (first != second) {
                            // The signed difference of the first mismatching bytes, where only the
                            // sign matters: 5 against 2 gives 3.
                            return first - second;
                        }
                    }
                    return 0;
                }
                return firstBytes.length - secondBytes.length;
        }
    }
}
