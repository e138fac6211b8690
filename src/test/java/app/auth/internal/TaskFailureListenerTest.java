/*
 * Checks that TaskFailureListener with 0 fails its TaskCompletionSource with the exact exception
 * it receives.
 */
package app.auth.internal;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.TaskCompletionSource;
import org.junit.Test;

public class TaskFailureListenerTest {
    @Test
    public void failsTask() {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        Exception e = new Exception("x");
        new TaskFailureListener(source, 0).onFailure(e);
        assertSame(e, source.getTask().getException());
    }
}
