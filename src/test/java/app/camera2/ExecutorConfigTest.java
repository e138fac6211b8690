/*
 * Checks the thread settings ExecutorConfig derives from CameraSettings with no executor.
 */
package app.camera2;

import static org.junit.Assert.*;

import org.junit.Test;
import setup.CameraSettings;

public class ExecutorConfigTest {
    @Test
    public void threadCounts() {
        ExecutorConfig c = new ExecutorConfig(new CameraSettings(null));
        // Core threads are the processor count minus two, but never below four: 8 processors give
        // max(4, 6) = 6, and 4 give max(4, 2) = 4.
        assertEquals(Math.max(4, Runtime.getRuntime().availableProcessors() - 2), c.coreThreads);
        assertEquals(4, c.maxThreads);
        assertEquals(-3, c.threadPriority);
    }
}
