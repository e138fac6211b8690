/*
 * Drives the AppApi message handlers over the engine's binary messenger, sending argument lists
 * and checking the reply envelope. A one-element list wraps a success value, while a failure list
 * starts with the exception's class name. options builds test options from an app ID and is shared
 * by the other firebasecore tests.
 */
package firebasecore;

import static org.junit.Assert.*;

import channel.Recorder;
import com.haccp.haccp.MainActivity;
import io.flutter.plugin.common.BinaryMessenger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppApiHandlerTest {
    /**
     * This is the channel prefix; each handler's name is appended to it.
     */
    static final String APP = "dev.flutter.pigeon.haccp.AppApi.";
    final BinaryMessenger messenger = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor();
    final Recorder rec = new Recorder();

    static CoreFirebaseOptions options(String appId) {
        return new CoreFirebaseOptions("key", appId, null, "demo", null, null, null, null, null, null, null, null, null, null);
    }

    Object send(String channel, Object message) throws Exception {
        messenger.send(channel, message, rec);
        return rec.next();
    }

    @Test
    public void initializeAppAnswersTheAppAndListsIt() throws Exception {
        CoreFirebaseOptions options = options("1:1:android:1");
        CoreInitializeResponse app = new CoreInitializeResponse("init", options, true, new HashMap<>());
        // Initializing the same name with equal options twice gives the same answer, not an error.
        assertEquals(List.of(app), send(APP + "initializeApp", Arrays.asList("init", options)));
        assertEquals(List.of(app), send(APP + "initializeApp", Arrays.asList("init", options)));
        // initializeCore answers, inside its envelope, a list of the apps, which must include the
        // one just made.
        assertTrue(((List<?>) ((List<?>) send(APP + "initializeCore", null)).get(0)).contains(app));
        // Reusing a name with different options fails, and the reply names IllegalStateException.
        assertEquals("IllegalStateException", ((List<?>) send(APP + "initializeApp", Arrays.asList("init", options("other")))).get(0));
    }

    @Test
    public void optionsFromResourceReadsTheAppsStrings() throws Exception {
        // With no options passed in, the values come from the app's own string resources; no API
        // key is defined there, so apiKey is null.
        CoreFirebaseOptions options = (CoreFirebaseOptions) ((List<?>) send(APP + "optionsFromResource", null)).get(0);
        assertEquals("1:000000000000:android:0000000000000000", options.appId);
        assertEquals("demo-haccp", options.projectId);
        assertNull(options.apiKey);
    }

    @Test
    public void badArgumentsFailBeforeAnyTask() {
        // Malformed arguments throw synchronously out of send instead of coming back as an error
        // reply.
        assertThrows(NullPointerException.class, () -> messenger.send(APP + "initializeApp", Arrays.asList("x", null), rec));
        assertThrows(ClassCastException.class, () -> messenger.send(APP + "initializeApp", Arrays.asList("x", "options"), rec));
    }
}
