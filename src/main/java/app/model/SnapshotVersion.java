/*
 * Wraps a timestamp and delegates ordering, equality, hashing and printing to it, so two versions
 * with equal timestamps behave identically.
 */
package app.model;

import app.time.Timestamp;

/**
 * The version of a document or target, as the time it was read at.
 */
public final class SnapshotVersion implements Comparable<SnapshotVersion> {
    /**
     * NONE wraps new Timestamp(0, 0). It is one shared instance, but any version with an equal
     * timestamp also equals it.
     */
    public static final SnapshotVersion NONE = new SnapshotVersion(new Timestamp(0, 0));

    public final Timestamp timestamp;

    public SnapshotVersion(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int compareTo(SnapshotVersion other) {
        return timestamp.compareTo(other.timestamp);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SnapshotVersion && timestamp.equals(((SnapshotVersion) obj).timestamp);
    }

    @Override
    public int hashCode() {
        return timestamp.hashCode();
    }

    @Override
    public String toString() {
        return "SnapshotVersion(" + timestamp + ")";
    }
}
