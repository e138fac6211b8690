/*
 * Describes an index by its collection group, its ordered segments and a nested state that holds
 * the sequence number of its latest update.
 */
package app.model;

import java.util.List;

/**
 * An index over segments of a collection group's documents, with the state of its backfill.
 */
public final class FieldIndex {
    public final String collectionGroup;
    /**
     * The list is stored as given, not copied, so later changes made to it by the caller show up
     * here.
     */
    public final List<IndexSegment> segments;
    public final State indexState;

    public FieldIndex(String collectionGroup, List<IndexSegment> segments, State indexState) {
        this.collectionGroup = collectionGroup;
        this.segments = segments;
        this.indexState = indexState;
    }

    public static final class State {
        /**
         * The sequence number of the last update to the index.
         */
        public final long sequenceNumber;

        public State(long sequenceNumber) {
            this.sequenceNumber = sequenceNumber;
        }
    }
}
