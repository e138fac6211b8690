/*
 * Checks SslUpdateTask's background result code and its post-execute handling under Robolectric.
 * The task is built with the application context and a null second argument, and the packages
 * installed in the shadow package manager decide the outcome.
 */
package app.ssl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;
import app.functions.FunctionsClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SslUpdateTaskTest {
    Context context = RuntimeEnvironment.getApplication();
    SslUpdateTask task = new SslUpdateTask(context, null);

    @Test
    public void installs() {
        // Installing a package named SERVICES_PACKAGE in the shadow package manager lets
        // installation succeed, which gives result 0.
        PackageInfo services = new PackageInfo();
        services.packageName = SecurityProviderInstaller.SERVICES_PACKAGE;
        shadowOf(context.getPackageManager()).installPackage(services);
        assertEquals(0, task.doInBackground(new Void[0]));
    }

    @Test
    public void failureGivesErrorCode() {
        // Without that package, the background step returns error code 1.
        assertEquals(1, task.doInBackground(new Void[0]));
    }

    @Test
    public void failureResolvedAndCompleted() {
        // Even with error 1, the providerInstalled task must end up complete, and the first log
        // entry under the "pi" tag must be a warning.
        task.onPostExecute(1);
        assertTrue(FunctionsClient.providerInstalled.getTask().isComplete());
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("pi").get(0).type);
    }
}
