/*
 * Runs DataCollectionTask directly on the test thread against apps from DataCollectionHelper. On
 * success the task completes its TaskCompletionSource with kotlin Unit, and on failure with the
 * exception.
 */
package firebasecore;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.TaskCompletionSource;
import datacollection.DataCollectionHelper;
import org.junit.Test;

public class DataCollectionTaskTest {
    @Test
    public void resourceManagementChangesOnlyWhenItDiffers() {
        DataCollectionHelper app = DataCollectionHelper.initializeApp("task", AppApiHandlerTest.options("1:1:android:4"));
        com.google.android.gms.common.api.internal.c_2.e.a.set(true);
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        // The first run enables resource management and releases resources. After the flag is
        // reset, a second run with the same value leaves resourcesReleased false, so nothing is
        // redone when the setting already matches.
        new DataCollectionTask("task", true, source, 0).run();
        assertSame(kotlin.Unit.INSTANCE, source.getTask().getResult());
        assertTrue(app.resourcesReleased);
        app.resourcesReleased = false;
        new DataCollectionTask("task", true, new TaskCompletionSource<>(), 0).run();
        assertFalse(app.resourcesReleased);
        com.google.android.gms.common.api.internal.c_2.e.a.set(false);
        // Disabling clears enabledFlag without releasing resources.
        new DataCollectionTask("task", false, new TaskCompletionSource<>(), 0).run();
        assertFalse(app.enabledFlag.get());
        assertFalse(app.resourcesReleased);
    }

    @Test
    public void deletedOrUnknownAppFailsTheTask() {
        // A deleted app makes the task fail with IllegalStateException, while run itself returns
        // normally.
        DataCollectionHelper.initializeApp("deleted", AppApiHandlerTest.options("1:1:android:5")).delete();
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        new DataCollectionTask("deleted", true, source, 1).run();
        assertTrue(source.getTask().getException() instanceof IllegalStateException);
    }
}
