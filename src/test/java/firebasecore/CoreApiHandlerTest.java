/*
 * Drives the CoreApi handlers over the binary messenger against apps created directly through
 * DataCollectionHelper. Each test checks both the reply envelope and the app's fields afterwards.
 * A success reply is a list holding only null, and a failure list starts with the exception's
 * class name. Each test uses its own app name and app ID.
 */
package firebasecore;

import static org.junit.Assert.*;

import channel.Recorder;
import com.haccp.haccp.MainActivity;
import datacollection.DataCollectionHelper;
import io.flutter.plugin.common.BinaryMessenger;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreApiHandlerTest {
    static final String CORE = "dev.flutter.pigeon.haccp.CoreApi.";
    final BinaryMessenger messenger = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor();
    final Recorder rec = new Recorder();

    Object send(String channel, Object message) throws Exception {
        messenger.send(channel, message, rec);
        return rec.next();
    }

    @Test
    public void settingsApplyToTheNamedApp() throws Exception {
        DataCollectionHelper app = DataCollectionHelper.initializeApp("settings", AppApiHandlerTest.options("1:1:android:2"));
        // Turning data collection off for the named app shows up on its dataCollectionEnabled
        // field.
        assertEquals(Collections.singletonList(null), send(CORE + "setAutomaticDataCollectionEnabled", Arrays.asList("settings", false)));
        assertFalse(app.dataCollectionEnabled);
        com.google.android.gms.common.api.internal.c_2.e.a.set(true);
        // Enabling resource management turns on enabledFlag and marks the app's resources as
        // released.
        assertEquals(Collections.singletonList(null), send(CORE + "setAutomaticResourceManagementEnabled", Arrays.asList("settings", true)));
        assertTrue(app.enabledFlag.get());
        assertTrue(app.resourcesReleased);
        // An unknown app name fails, with IllegalStateException in the envelope.
        assertEquals("IllegalStateException", ((List<?>) send(CORE + "setAutomaticDataCollectionEnabled", Arrays.asList("none", true))).get(0));
    }

    @Test
    public void deleteRemovesTheApp() throws Exception {
        DataCollectionHelper.initializeApp("gone", AppApiHandlerTest.options("1:1:android:3"));
        assertEquals(Collections.singletonList(null), send(CORE + "delete", List.of("gone")));
        // A second delete of the same name fails, since the first one removed the app.
        assertEquals("IllegalStateException", ((List<?>) send(CORE + "delete", List.of("gone"))).get(0));
    }
}
