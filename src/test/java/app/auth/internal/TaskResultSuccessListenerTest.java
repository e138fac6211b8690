/*
 * Verifies that TaskResultSuccessListener completes its TaskCompletionSource with the value given
 * to onSuccess.
 */
package app.auth.internal;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.HashMap;
import org.junit.Test;

public class TaskResultSuccessListenerTest {
    @Test
    public void completesTask() {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        HashMap<String, Object> map = new HashMap<>();
        new TaskResultSuccessListener(source, 0).onSuccess(map);
        assertSame(map, source.getTask().getResult());
        // With 0 the listener accepts the HashMap but rejects a String with ClassCastException,
        // while with 1 it passes a String straight through.
        assertThrows(ClassCastException.class, () -> new TaskResultSuccessListener(new TaskCompletionSource<>(), 0).onSuccess("s"));
        TaskCompletionSource<Object> other = new TaskCompletionSource<>();
        new TaskResultSuccessListener(other, 1).onSuccess("s");
        assertEquals("s", other.getTask().getResult());
    }
}
