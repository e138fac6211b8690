package app.model;

import app.time.Timestamp;

/** The version of a snapshot: the time it was read. */
public final class SnapshotVersion {
    public final Timestamp timestamp;

    public SnapshotVersion(Timestamp timestamp) {
        this.timestamp = timestamp;
    }
}
