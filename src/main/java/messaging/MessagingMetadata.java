/*
 * Reads messaging details from the app context and the app options: the installed Play services
 * version, and the sender id parsed out of the app id.
 */
package messaging;

import android.content.Context;
import android.content.pm.PackageManager;
import app.CoreApp;

/** What messaging reads about the device and the app. */
public final class MessagingMetadata {
    public final Context context;

    public MessagingMetadata(Context context) {
        this.context = context;
    }

    /** The version code of Play services, or -1 when it is not installed. */
    public int gmsVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /** The sender id: the project number, the second part of an app id "1:number:android:hash". */
    public static String defaultSenderId(CoreApp app) {
        String[] parts = app.getOptions().applicationId.split(":");
        // String.split drops trailing empty parts, so "1:" gives one part and null; "1::android:x"
        // gives an empty second part and also null; "1:123:android:x" gives 123.
        return parts.length < 2 || parts[1].isEmpty() ? null : parts[1];
    }
}
