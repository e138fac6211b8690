/*
 * Checks that TaskResultHandler returns false and leaves its TaskCompletionSource open for code 2
 * and for errors. It completes the source once at code 4 with that response's message, and a later
 * terminal code returns true but keeps the first result.
 */
package messaging;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.TaskCompletionSource;
import org.junit.Test;
import responses.MessageResponse;

public class TaskResultHandlerTest {
    @Test
    public void resolvesOnceOnTerminalCodes() {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        TaskResultHandler handler = new TaskResultHandler(source);
        assertFalse(handler.onResponse(new MessageResponse(2, "early", null, 0, 0)));
        assertFalse(handler.onError(new Exception()));
        assertFalse(source.getTask().isComplete());
        assertTrue(handler.onResponse(new MessageResponse(4, "ok", null, 0, 0)));
        assertTrue(handler.onResponse(new MessageResponse(5, "x", null, 0, 0)));
        assertEquals("ok", source.getTask().getResult());
    }
}
