/*
 * Records a loaded bundle's id, schema version, creation version, document count and byte size,
 * all fixed at construction. totalBytes is a long, so sizes above Integer.MAX_VALUE fit, while the
 * document count is an int.
 */
package app.bundle;

import app.model.SnapshotVersion;

/** What a loaded bundle holds. */
public final class BundleMetadata {
    public final String bundleId;
    public final int schemaVersion;
    public final SnapshotVersion createTime;
    public final int totalDocuments;
    public final long totalBytes;

    public BundleMetadata(String bundleId, int schemaVersion, SnapshotVersion createTime, int totalDocuments, long totalBytes) {
        this.bundleId = bundleId;
        this.schemaVersion = schemaVersion;
        this.createTime = createTime;
        this.totalDocuments = totalDocuments;
        this.totalBytes = totalBytes;
    }
}
