/*
 * Runs one request and settles the given TaskCompletionSource with its result; listApps, fixed by
 * which constructor was used, picks the request. Any exception becomes the task's failure instead
 * of escaping run, so whoever waits on the task always gets an outcome.
 */
package firebasecore;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import datacollection.DataCollectionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * (context, core, source) answers the initialized apps; (context, source, core) answers the
 * default options from the app's resources.
 */
public final class ApiTask implements Runnable {
    public final Context context;
    public final FirebaseCore core;
    @SuppressWarnings("rawtypes")
    public final TaskCompletionSource source;
    public final boolean listApps;

    @SuppressWarnings("rawtypes")
    public ApiTask(Context context, FirebaseCore core, TaskCompletionSource source) {
        this.context = context;
        this.core = core;
        this.source = source;
        this.listApps = true;
    }

    @SuppressWarnings("rawtypes")
    public ApiTask(Context context, TaskCompletionSource source, FirebaseCore core) {
        this.context = context;
        this.core = core;
        this.source = source;
        this.listApps = false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            if (listApps) {
                List<CoreInitializeResponse> apps = new ArrayList<>();
                // Each app goes through responseOf, and no apps gives an empty list rather than a
                // failure.
                for (DataCollectionHelper app : DataCollectionHelper.getApps()) {
                    apps.add(FirebaseCore.responseOf(app));
                }
                source.setResult(apps);
            } else {
                // optionsFromResources throws when google_app_id is missing; the catch below turns
                // that into a failed task.
                source.setResult(FirebaseCore.optionsFromResources(context));
            }
        } catch (Exception error) {
            // A source completes only once, so calling run again on the same source makes
            // setResult throw IllegalStateException.
            source.setException(error);
        }
    }
}
