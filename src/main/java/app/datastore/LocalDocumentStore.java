/*
 * Declares lookups of local documents by single key, by sorted key set, by collection page and by
 * query, plus calls that drop a target or release its indexes.
 */
package app.datastore;

import app.model.DocumentKey;
import app.model.ResourcePath;
import app.mutation.Overlay;

import java.util.HashMap;
import java.util.TreeSet;

public interface LocalDocumentStore {
	Overlay getDocumentSet(DocumentKey key);

	HashMap getDocumentsByKeys(TreeSet treeSet);

	HashMap queryCollection(int offset, int limit, String collectionPath);

	HashMap getAllDocumentsForQuery(ResourcePath query, int limit);

	void removeTarget(int i);

	void releaseTargetIndexes(int id, HashMap memoryTargetIndexes);
}
