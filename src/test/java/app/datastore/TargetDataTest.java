/*
 * Tests TargetData's value behaviour: equals and hashCode, the field order of toString, and the
 * copy-returning withResumeToken and withSequenceNumber.
 */
package app.datastore;

import static org.junit.Assert.*;

import app.model.SnapshotVersion;
import app.remote.WatchStream;
import app.target.QueryTarget;
import app.time.Timestamp;
import com.google.protobuf.ByteString;
import org.junit.Test;

public class TargetDataTest {
    QueryTarget target = new QueryTarget();
    TargetData data = new TargetData(target, 1, 5L, TargetPurpose.LISTEN);
    SnapshotVersion v = new SnapshotVersion(new Timestamp(3, 9));
    ByteString token = ByteString.copyFrom(new byte[] {1});

    @Test
    public void equalityAndHash() {
        TargetData same = new TargetData(target, 1, 5L, TargetPurpose.LISTEN);
        assertEquals(data, same);
        assertEquals(data.hashCode(), same.hashCode());
        // Adding 1L << 32 changes only the high half of the sequence number. Equality notices the
        // change, yet the test expects hashCode to stay the same.
        assertNotEquals(data, data.withSequenceNumber(5L + (1L << 32)));
        assertEquals(data.hashCode(), data.withSequenceNumber(5L + (1L << 32)).hashCode());
        // The longer constructor adds versions, a resume token and a trailing count, and any of
        // these differing breaks equality.
        assertNotEquals(data, new TargetData(target, 1, 5L, TargetPurpose.LISTEN, v, v, token, 2));
    }

    @Test
    public void text() {
        assertTrue(data.toString().startsWith("TargetData{target=" + target + ", targetId=1, sequenceNumber=5, purpose=LISTEN"));
    }

    @Test
    public void withResumeToken() {
        // Starts with an empty token, SnapshotVersion.NONE as the first version and a trailing
        // count of 4. withResumeToken stores the token, sets the first version to v and resets the
        // count to null.
        TargetData counted = new TargetData(target, 1, 5L, TargetPurpose.LISTEN, SnapshotVersion.NONE, v, WatchStream.EMPTY_RESUME_TOKEN, 4);
        TargetData resumed = counted.withResumeToken(token, v);
        assertEquals(new TargetData(target, 1, 5L, TargetPurpose.LISTEN, v, v, token, null), resumed);
    }

    @Test
    public void withSequenceNumber() {
        TargetData moved = data.withSequenceNumber(8L);
        assertEquals(8L, moved.sequenceNumber);
        // Setting the number back to 5 gives an object equal to the original, so the copy keeps
        // every other field.
        assertEquals(data, moved.withSequenceNumber(5L));
    }
}
