/*
 * Checks how a BackgroundTask's future reports cancellation and failure. Each path must post
 * exactly one onResult to the main looper. Idling the Robolectric main looper runs the posted
 * delivery before the thread list is counted.
 */
package app.async;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.async.BackgroundTaskTest.Work;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundFutureTest {
    @Test
    public void cancelBeforeStartPostsOnce() {
        Work work = new Work();
        work.task.future.cancel(true);
        work.task.future.run();
        shadowOf(Looper.getMainLooper()).idle();
        // Only onResult ran: cancelling before run skips doInBackground, which leaves one recorded
        // thread and started false.
        assertEquals(1, work.threads.size());
        assertFalse(work.task.started.get());
    }

    @Test
    public void failureIsRethrownAfterOnePost() {
        Work work = new Work();
        work.failure = new IllegalStateException("x");
        // The body's exception leaves run() wrapped in a RuntimeException whose cause is the
        // original. The body and the delivery each add one thread, and the task is marked
        // cancelled.
        RuntimeException thrown = assertThrows(RuntimeException.class, work.task.future::run);
        assertSame(work.failure, thrown.getCause());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, work.threads.size());
        assertTrue(work.task.cancelled.get());
    }
}
