/*
 * Dispatches app messages, chosen by the constructor's variant, to the FirebaseCore behind
 * hostApi. Variant 0 initializes a named app from options; variant 1 and any other value each run
 * an ApiTask, built with a different argument order. Every case wraps the call in a ReplyWrapper
 * and creates a TaskCompletionSource. It then runs the work on FlutterFirebasePlugin's cached
 * thread pool and lets FirebaseCore.completeWith send the outcome back through the wrapper.
 */
package firebasecore;

import android.content.Context;

import channel.ChannelCall;

import com.google.android.gms.tasks.TaskCompletionSource;

import handlers.MessageHandler;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.List;

import reply.ReplyWrapper;

import runnables.InitializeTask;

public final class AppApiHandler implements MessageHandler{
    public final int variant;
    /**
     * Must be a FirebaseCore at runtime; every case casts it and throws ClassCastException
     * otherwise.
     */
    public final AppApi hostApi;

    public AppApiHandler(AppApi appApi, int variant) {
        this.variant = variant;
        this.hostApi = appApi;

    }

    @Override
    public final void onMessage(Object array, ChannelCall call) {
        switch (this.variant) {
            case 0: {
                List<?> args = (List<?>) array;
                // The argument list holds the app name at index 0 and the options at index 1;
                // getClass() turns a null element into a NullPointerException before the cast.
                Object arg0 = args.get(0);
                arg0.getClass();
                String appName = (String) arg0;
                Object arg1 = args.get(1);
                arg1.getClass();
                CoreFirebaseOptions options = (CoreFirebaseOptions) arg1;
                ReplyWrapper callback = new ReplyWrapper(call, 11);
                AppApi api = this.hostApi;
                FirebaseCore core = (FirebaseCore) api;
                core.getClass();
                TaskCompletionSource initTaskSource = new TaskCompletionSource<>();
                Context context = core.context;
                // Initialization runs on the pool, and completeWith links initTaskSource to the
                // reply just after it is queued.
                FlutterFirebasePlugin.cachedThreadPool.execute(new InitializeTask(context, options, appName, initTaskSource, core));
                FirebaseCore.completeWith(initTaskSource, callback);

            } return;

            case 1: {
                ReplyWrapper callback = new ReplyWrapper(call, 9);
                AppApi api = this.hostApi;
                FirebaseCore core = (FirebaseCore) api;
                core.getClass();
                TaskCompletionSource initTaskSource = new TaskCompletionSource<>();
                Context context = core.context;
                // The two ApiTask calls differ only in argument order, with core before or after
                // the task source.
                FlutterFirebasePlugin.cachedThreadPool.execute(new ApiTask(context, core, initTaskSource));
                FirebaseCore.completeWith(initTaskSource, callback);

            } return;

            default: {
                ReplyWrapper callback = new ReplyWrapper(call, 10);
                AppApi api = this.hostApi;
                FirebaseCore core = (FirebaseCore) api;
                core.getClass();
                TaskCompletionSource initTaskSource = new TaskCompletionSource<>();
                Context context = core.context;
                FlutterFirebasePlugin.cachedThreadPool.execute(new ApiTask(context, initTaskSource, core));
                FirebaseCore.completeWith(initTaskSource, callback);

            } return;
        }
    }
}
