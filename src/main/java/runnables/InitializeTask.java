/*
 * Runs initializeApp for appName with options, turns the resulting app into a response through
 * FirebaseCore.responseOf, and completes source with it; any Exception completes source with that
 * error instead.
 */
package runnables;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import datacollection.DataCollectionHelper;

import firebasecore.CoreFirebaseOptions;
import firebasecore.FirebaseCore;

/** Registers the app named appName with the given options and answers it. */
public final class InitializeTask implements Runnable {
    public final Context context;
    public final CoreFirebaseOptions options;
    public final String appName;
    @SuppressWarnings("rawtypes")
    public final TaskCompletionSource source;
    public final FirebaseCore core;

    @SuppressWarnings("rawtypes")
    public InitializeTask(Context context, CoreFirebaseOptions options, String appName, TaskCompletionSource source, FirebaseCore core) {
        this.context = context;
        this.options = options;
        this.appName = appName;
        this.source = source;
        this.core = core;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            // A TaskCompletionSource settles only once, so running this a second time on the same
            // source throws from setResult or setException.
            source.setResult(FirebaseCore.responseOf(DataCollectionHelper.initializeApp(appName, options)));
        } catch (Exception error) {
            // An Error is not an Exception, so it passes this catch and leaves source unsettled.
            source.setException(error);
        }
    }
}
