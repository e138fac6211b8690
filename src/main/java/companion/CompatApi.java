/*
 * Wraps single platform constructors and calls in static methods so callers reach these APIs from
 * one place. The methods cover notification channel lookup and creation under one fixed channel
 * id, job work items and enqueueing, companion association requests and Bluetooth filters, the
 * sRGB color space, camera output configurations and a binder getter. Each method forwards its
 * arguments unchanged and adds no logic of its own.
 */
package companion;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.companion.AssociationRequest;
import android.companion.BluetoothDeviceFilter;
import android.companion.CompanionDeviceManager;
import android.content.Intent;
import android.graphics.ColorSpace;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.IBinder;
import android.util.Size;

import binder.BinderProvider;

/** Static compatibility shims for platform calls. */
public abstract class CompatApi {
    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        // Returns null when no channel with this id has been created yet.
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String name) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; the id matches the one
        // getFallbackChannel looks up.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static AssociationRequest.Builder createAssociationRequestBuilder() {
        return new AssociationRequest.Builder();
    }

    public static AssociationRequest.Builder allowMultipleDevices(AssociationRequest.Builder builder) {
        // Turning off single-device mode makes the chooser show a list of matches rather than a
        // single device.
        return builder.setSingleDevice(false);
    }

    public static BluetoothDeviceFilter.Builder createBluetoothDeviceFilterBuilder() {
        return new BluetoothDeviceFilter.Builder();
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static OutputConfiguration createOutputConfiguration(Size size, Class<?> cls) {
        return new OutputConfiguration(size, cls);
    }

    public static IBinder getBinder(BinderProvider binderProvider) {
        return binderProvider.getBinder();
    }

    public static void enqueueJobWork(JobScheduler scheduler, JobInfo info, JobWorkItem work) {
        scheduler.enqueue(info, work);
    }

    public static void associateDevice(CompanionDeviceManager manager, AssociationRequest request, CompanionDeviceManager.Callback callback) {
        // No Handler is passed, so the callback thread is left to the platform default.
        manager.associate(request, callback, null);
    }
}
