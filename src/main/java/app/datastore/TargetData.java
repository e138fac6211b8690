/*
 * Describes a target's listen state as a value object. Changes are made through the with* methods,
 * which copy every field into a new instance with one or two replaced. The short constructor fills
 * both versions with SnapshotVersion.NONE, the resume token with WatchStream.EMPTY_RESUME_TOKEN
 * and the expected count with null. equals and hashCode cover every field, so two instances count
 * as the same map key only when all fields match.
 */
package app.datastore;

import app.model.SnapshotVersion;
import app.remote.WatchStream;
import app.target.QueryTarget;

import com.google.protobuf.ByteString;

import java.util.Objects;

/**
 * An immutable set of metadata kept for a target.
 */
public final class TargetData {
    /**
     * The target being listened to.
     */
    public final QueryTarget target;
    /**
     * The target ID to which the target corresponds.
     */
    public final int targetId;
    /**
     * The purpose of the target.
     */
    public final TargetPurpose purpose;
    /**
     * The sequence number of the last transaction during which this target data was modified.
     */
    public final long sequenceNumber;
    /**
     * The latest snapshot version seen for this target.
     */
    public final SnapshotVersion snapshotVersion;
    /**
     * The latest snapshot version at which the target was free of limbo documents.
     */
    public final SnapshotVersion lastLimboFreeSnapshotVersion;
    /**
     * An opaque token that allows listening to the target to be resumed.
     */
    public final ByteString resumeToken;
    /**
     * The expected number of documents in this target, or null if unknown.
     */
    public final Integer expectedCount;

    public TargetData(QueryTarget target, int targetId, long sequenceNumber, TargetPurpose purpose) {
        this(
                target,
                targetId,
                sequenceNumber,
                purpose,
                SnapshotVersion.NONE,
                SnapshotVersion.NONE,
                WatchStream.EMPTY_RESUME_TOKEN,
                null);
    }

    @Override
    public String toString() {
        return ("TargetData{" +
                "target=" +
                this.target +
                ", targetId=" +
                this.targetId +
                ", sequenceNumber=" +
                this.sequenceNumber +
                ", purpose=" +
                this.purpose +
                ", snapshotVersion=" +
                this.snapshotVersion +
                ", lastLimboFreeSnapshotVersion=" +
                this.lastLimboFreeSnapshotVersion +
                ", resumeToken=" +
                this.resumeToken +
                ", expectedCount=" +
                this.expectedCount +
                "}");
    }

    public TargetData(QueryTarget target, int targetId, long sequenceNumber, TargetPurpose purpose, SnapshotVersion snapshotVersion, SnapshotVersion lastLimboFreeSnapshotVersion, ByteString resumeToken, Integer expectedCount) {
        // Each getClass() call acts as a null check: target, snapshotVersion and resumeToken must
        // be non-null, or construction throws NullPointerException.
        target.getClass();
        this.target = target;
        this.targetId = targetId;
        this.sequenceNumber = sequenceNumber;
        this.lastLimboFreeSnapshotVersion = lastLimboFreeSnapshotVersion;
        this.purpose = purpose;
        snapshotVersion.getClass();
        this.snapshotVersion = snapshotVersion;
        resumeToken.getClass();
        this.resumeToken = resumeToken;
        this.expectedCount = expectedCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match rather than instanceof; because the class is final, both
        // give the same answer.
        if (obj == null || TargetData.class != obj.getClass()) {
            return false;
        }
        TargetData targetData = (TargetData) obj;
        // expectedCount may be null, which is why only that field goes through Objects.equals.
        if (this.target.equals(targetData.target) && this.targetId == targetData.targetId && this.sequenceNumber == targetData.sequenceNumber && this.purpose.equals(targetData.purpose) && this.snapshotVersion.equals(targetData.snapshotVersion) && this.lastLimboFreeSnapshotVersion.equals(targetData.lastLimboFreeSnapshotVersion) && this.resumeToken.equals(targetData.resumeToken) && Objects.equals(this.expectedCount, targetData.expectedCount)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The (int) cast keeps only the low 32 bits of sequenceNumber, so sequence numbers that
        // differ by a multiple of 2^32 hash alike; equals still tells them apart.
        int result = ((this.target.hashCode() * 31 + this.targetId) * 31 + (int) this.sequenceNumber) * 31;
        result = (this.purpose.hashCode() + result) * 31;
        result = (this.snapshotVersion.timestamp.hashCode() + result) * 31;
        result = (this.lastLimboFreeSnapshotVersion.timestamp.hashCode() + result) * 31;
        result = (this.resumeToken.hashCode() + result) * 31;
        // Objects.hashCode gives 0 for a null expectedCount.
        return Objects.hashCode(this.expectedCount) + result;
    }

    public TargetData withResumeToken(ByteString resumeToken, SnapshotVersion snapshotVersion) {
        // Replaces the resume token and snapshot version and resets expectedCount to null, so any
        // count from before the new token is dropped; the sequence number, purpose and limbo-free
        // version carry over.
        return new TargetData(this.target, this.targetId, this.sequenceNumber, this.purpose, snapshotVersion, this.lastLimboFreeSnapshotVersion, resumeToken, null);
    }

    public TargetData withSequenceNumber(long sequenceNumber) {
        // Only the sequence number changes; unlike withResumeToken, this keeps expectedCount.
        return new TargetData(this.target, this.targetId, sequenceNumber, this.purpose, this.snapshotVersion, this.lastLimboFreeSnapshotVersion, this.resumeToken, this.expectedCount);
    }
}
