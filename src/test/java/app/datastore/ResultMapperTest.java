/*
 * Tests ResultMapper, whose integer kind selects either a cursor-row mapper or a task
 * continuation. Through apply, kind 0 builds bundle metadata and kind 1 a named query from a
 * cursor row. Through then, kind 4 returns the stored string when the task result contains it,
 * kind 0 pairs the task result with the stored string, and kinds 2 and 3 send topic subscribe and
 * unsubscribe requests. row yields a one-row Robolectric cursor already on that row, and sent
 * captures the first Bundle a TopicsSubscriber passes to its sender.
 */
package app.datastore;

import static org.junit.Assert.*;

import android.database.MatrixCursor;
import android.os.Bundle;
import android.util.Pair;
import app.bundle.*;
import app.topics.TopicsSubscriber;
import com.google.android.gms.tasks.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResultMapperTest {
    static MatrixCursor row(Object... values) {
        // Column names are left null; the mapper is fed values by position.
        MatrixCursor cursor = new MatrixCursor(new String[values.length]);
        cursor.addRow(values);
        cursor.moveToFirst();
        return cursor;
    }

    @Test public void bundleMetadataFromRow() {
        // By position, 100 and 5 become the create time's seconds and nanos, and 42 becomes the
        // total byte count.
        BundleMetadata m = (BundleMetadata) new ResultMapper("b", 0).apply(row(7, 100L, 5, 3, 42L));
        assertEquals(100L, m.createTime.timestamp.seconds);
        assertEquals(5, m.createTime.timestamp.nanos);
        assertEquals(42L, m.totalBytes);
    }

    @Test public void namedQueryFromRow() {
        // The third column's blob is parsed into the bundled query. A blob that fails to parse
        // surfaces as IllegalStateException.
        NamedQuery q = (NamedQuery) new ResultMapper("q", 1).apply(row(100L, 5, new byte[] {10, 1, 'p', 24, 1}));
        assertEquals("p", q.bundledQuery.target.parent);
        assertEquals(2, q.bundledQuery.limitType);
        assertThrows(IllegalStateException.class, () -> new ResultMapper("q", 1).apply(row(1L, 0, new byte[] {10, 9})));
    }

    @Test public void fidMustMatch() throws Exception {
        // When the task result does not contain the stored string, the check fails and the call
        // throws ExecutionException.
        assertEquals("123", new ResultMapper("123", 4).then(Tasks.forResult("abc123")));
        assertThrows(ExecutionException.class, () -> new ResultMapper("123", 4).then(Tasks.forResult("abc")));
    }

    @Test public void pairsResultWithFid() throws Exception {
        Pair<?, ?> pair = (Pair<?, ?>) ((Task<?>) new ResultMapper("fid", 0).then(Tasks.forResult("tok"))).getResult();
        assertEquals("tok", pair.first);
        assertEquals("fid", pair.second);
        Exception e = new Exception();
        // A failed task passes its exception through unchanged rather than building a pair.
        assertSame(e, ((Task<?>) new ResultMapper("fid", 0).then(Tasks.forException(e))).getException());
    }

    static Bundle sent(int kind) throws Exception {
        List<Bundle> requests = new ArrayList<>();
        TopicsSubscriber subscriber = new TopicsSubscriber(RuntimeEnvironment.getApplication().getSharedPreferences("t" + kind, 0), new ScheduledThreadPoolExecutor(1), b -> {
            requests.add(b);
            return Tasks.forResult(null);
        });
        // Tasks.await blocks until the subscribe or unsubscribe work completes, so requests
        // already holds the sent bundle when it is read.
        Tasks.await(new ResultMapper("news", kind).then((Object) subscriber));
        return requests.get(0);
    }

    @Test public void subscribeAndUnsubscribeSendTopic() throws Exception {
        assertEquals("/topics/news", sent(2).getString("gcm.topic"));
        // Subscribing leaves out the delete key, while unsubscribing sets it to "1"; both send the
        // topic with the /topics/ prefix.
        assertFalse(sent(2).containsKey("delete"));
        assertEquals("1", sent(3).getString("delete"));
    }
}
