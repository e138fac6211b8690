/*
 * Checks that SettingsFailureListener reports a failed settings fetch as one error-level log under
 * the FirebaseCrashlytics tag, with a fixed message and the very exception that was passed in
 * attached.
 */
package crashlytics.settings;

import static org.junit.Assert.*;

import android.util.Log;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingsFailureListenerTest {
    @Test
    public void logsTheFailure() {
        Exception failure = new Exception("down");
        new SettingsFailureListener().onFailure(failure);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("Error fetching settings.", item.msg);
        assertSame(failure, item.throwable);
    }
}
