/*
 * Verifies that ExecutorListener hands each event to its executor instead of calling the callback
 * directly; here the executor only queues the runnable, so delivery happens once that runnable is
 * run.
 */
package app.auth.internal;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ExecutorListenerTest {
    @Test
    public void deliversOnExecutor() {
        List<Runnable> queued = new ArrayList<>();
        List<Object> got = new ArrayList<>();
        new ExecutorListener(queued::add, (value, error) -> got.add(value)).dispatchEvent("v", null);
        assertEquals(1, queued.size());
        assertTrue(got.isEmpty());
        queued.get(0).run();
        assertEquals(List.of("v"), got);
    }
}
