/*
 * Declares access to cached remote documents: single and batch lookups by key, lookups by query
 * with an offset and remote keys, paging through a collection group, writing mutations, updating a
 * document's version and wiring in an IndexManager.
 */
package app.datastore;

import app.model.DocumentKey;
import app.model.IndexOffset;
import app.model.MutableDocument;
import app.model.SnapshotVersion;
import app.query.Query;
import app.query.QueryContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public interface RemoteEventSink {
	MutableDocument getTargetData(DocumentKey key);

	void updateTargetVersion(MutableDocument updatedTargetData, SnapshotVersion snapshotVersion);

	HashMap getDocumentsMatchingQuery(Query query, IndexOffset offset, Set remoteKeys, QueryContext queryContext);

	void writeMutations(ArrayList mutations);

	HashMap getRemoteDocuments(Iterable iterable);

	void setIndexManager(IndexManager indexManager);

	Map getDocumentsInGroup(String collectionGroup, IndexOffset offset, int limit);
}
