/*
 * Declares the callbacks that track document references held by targets and local views, with
 * hooks for the start and commit of a transaction, sequence numbers and the last remote snapshot
 * version.
 */
package app.datastore;

import app.model.DocumentKey;

/**
 * Interface implemented by all pluggable {@code ReferenceDelegate} implementations.
 */
public interface ReferenceDelegate {
	long getHighestSequenceNumber();

    void startTransaction();

	void removeTargetReference(DocumentKey documentKey);

	void addTargetData(TargetData targetData);

	void removeLocalViewReference(DocumentKey documentKey);

	void onTransactionCommitted();

	void addTargetReference(DocumentKey documentKey);

	void addLocalViewReference(DocumentKey newKey);

	void setLastRemoteSnapshotVersion(LocalSerializer lastRemoteSnapshotVersion);
}
