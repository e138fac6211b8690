/*
 * Exercises ExecutorProvider under Robolectric for kind 0 and kind 1, with or without a ready
 * executor in CameraSettings. With none configured it starts a named thread, a Handler's looper
 * thread for kind 0 and an ExecutorService for kind 1, and registers a release action with the
 * shared TaskDispatcher. Running that action must end the thread. A configured executor is
 * returned unchanged and nothing is registered.
 */
package app.camera2;

import static org.junit.Assert.*;

import android.os.Handler;
import app.dispatch.TaskDispatcher;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import setup.CameraSettings;

@RunWith(RobolectricTestRunner.class)
public class ExecutorProviderTest {
    /**
     * Collects the release actions the provider registers; the tests run the first one to check
     * the thread it started really stops.
     */
    TaskDispatcher d = new TaskDispatcher();

    Object invoke(Executor executor, int kind) {
        return new ExecutorProvider(new ExecutorConfig(new CameraSettings(executor)), d, kind).invoke();
    }

    @Test
    public void handlerThreadRegistered() throws Exception {
        Thread t = ((Handler) invoke(null, 0)).getLooper().getThread();
        assertEquals("CXCP-Camera-H", t.getName());
        d.releases.get(0).run();
        // The timeout keeps the test from hanging if the release leaves the looper running; the
        // next assertion then reports it.
        t.join(5000);
        assertFalse(t.isAlive());
    }

    @Test
    public void executorMadeAndRegistered() throws Exception {
        ExecutorService e = (ExecutorService) invoke(null, 1);
        // The task reports its own thread name, proving the work ran on the provider's thread and
        // not the caller's.
        assertEquals("CXCP-Camera-E", e.submit(() -> Thread.currentThread().getName()).get());
        d.releases.get(0).run();
        assertTrue(e.awaitTermination(5, TimeUnit.SECONDS));
    }

    @Test
    public void configuredExecutorKept() {
        Executor x = Runnable::run;
        assertSame(x, invoke(x, 1));
        assertTrue(d.releases.isEmpty());
    }
}
