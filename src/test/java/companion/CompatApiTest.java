/*
 * Checks CompatApi's thin wrappers over platform calls against Robolectric's framework:
 * notification channel lookup, job work enqueueing and a few object factories. Each test builds
 * the platform objects itself and asserts what the wrapper returned or changed.
 */
package companion;

import static org.junit.Assert.*;

import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorSpace;
import android.graphics.SurfaceTexture;
import android.os.Binder;
import android.util.Size;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompatApiTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fallbackChannelIsFoundOnceRegistered() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Before any channel is created the lookup yields null; once the channel from
        // createFallbackChannel is registered, it is found with the given name and the default
        // importance.
        assertNull(CompatApi.getFallbackChannel(manager));
        manager.createNotificationChannel(CompatApi.createFallbackChannel("Misc"));
        assertEquals("Misc", CompatApi.getFallbackChannel(manager).getName());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, CompatApi.getFallbackChannel(manager).getImportance());
    }

    @Test
    public void jobWorkIsEnqueued() {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        // An override deadline of zero gives the job a constraint, so it can be built; enqueueing
        // one work item then leaves exactly one pending job.
        JobInfo info = new JobInfo.Builder(1, new ComponentName(context, "Job")).setOverrideDeadline(0).build();
        Intent intent = new Intent("work");
        CompatApi.enqueueJobWork(scheduler, info, CompatApi.createJobWorkItem(intent));
        assertEquals(1, scheduler.getAllPendingJobs().size());
    }

    @Test
    public void platformObjects() {
        // The sRGB color space is the shared platform instance, so identity is compared.
        assertSame(ColorSpace.get(ColorSpace.Named.SRGB), CompatApi.getSrgbColorSpace());
        // An output configuration built from a size and the SurfaceTexture class has no surface
        // yet.
        assertNull(CompatApi.createOutputConfiguration(new Size(640, 480), SurfaceTexture.class).getSurface());
        Binder binder = new Binder();
        // getBinder calls the given lambda and returns the Binder it yields, unchanged.
        assertSame(binder, CompatApi.getBinder(() -> binder));
    }
}
