/*
 * Checks the normal path of a BackgroundTask: the body runs off the main thread, and onResult runs
 * once on it. Work is also used by BackgroundFutureTest. It records the thread of each call in
 * order, so a test can tell which thread ran which step.
 */
package app.async;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import work.WorkUnit;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    /** A work unit that records its body's thread and each delivery's thread. */
    public static class Work extends WorkUnit {
        public final List<Thread> threads = new ArrayList<>();
        /**
         * When set, doInBackground throws it after recording its thread, which lets tests take the
         * failure path.
         */
        public RuntimeException failure;

        @Override
        public void doInBackground() {
            threads.add(Thread.currentThread());
            if (failure != null) {
                throw failure;
            }
        }

        @Override
        public void onResult(Object result) {
            threads.add(Thread.currentThread());
        }
    }

    @Test
    public void runsTheWorkAndPostsOnceOnTheMainThread() throws Exception {
        Work work = new Work();
        work.task.run();
        // get() waits for the body to finish. Idling the main looper then runs the delivery it
        // posted, so both threads are recorded before counting.
        work.task.future.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, work.threads.size());
        assertNotSame(Looper.getMainLooper().getThread(), work.threads.get(0));
        assertSame(Looper.getMainLooper().getThread(), work.threads.get(1));
        assertTrue(work.task.started.get());
    }
}
