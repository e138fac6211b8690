/*
 * Implements the app and core channel APIs around an Android context and offers static helpers
 * used elsewhere: completeWith relays a task's outcome to a reply, responseOf converts an
 * initialized app, and optionsFromResources builds the default options from string resources.
 */
package firebasecore;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import datacollection.DataCollectionHelper;

import java.util.HashMap;

import reply.ReplyWrapper;

/** The host side of the Firebase-core channels. */
public final class FirebaseCore implements AppApi, CoreApi {
    public final Context context;

    public FirebaseCore(Context context) {
        this.context = context;
    }

    /** Forwards the task's result, or its exception, to the reply once the task completes. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void completeWith(TaskCompletionSource source, ReplyWrapper reply) {
        // Without an executor these listeners run on the main thread, and only one of the two
        // fires for a given task.
        source.getTask().addOnSuccessListener(reply::success).addOnFailureListener(reply::error);
    }

    public static CoreInitializeResponse responseOf(DataCollectionHelper app) {
        // Each response gets its own new empty map as the last argument.
        return new CoreInitializeResponse(app.name, app.options, app.dataCollectionEnabled, new HashMap<>());
    }

    /** The default app's options, from the string resources of the app's package. */
    public static CoreFirebaseOptions optionsFromResources(Context context) {
        String appId = resource(context, "google_app_id");
        // Only the app id is required; every other option may be null when its resource is absent.
        if (appId == null) {
            throw new IllegalStateException("No google_app_id string resource");
        }
        // A positional constructor: the null slots are options not read from resources, so this
        // order must match CoreFirebaseOptions' parameter order.
        return new CoreFirebaseOptions(resource(context, "google_api_key"), appId, resource(context, "gcm_defaultSenderId"),
                resource(context, "project_id"), null, resource(context, "firebase_database_url"),
                resource(context, "google_storage_bucket"), null, resource(context, "ga_trackingId"),
                null, null, null, null, null);
    }

    private static String resource(Context context, String name) {
        // getIdentifier returns 0 when the package has no string of that name, which becomes null
        // here instead of an exception from getString.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
