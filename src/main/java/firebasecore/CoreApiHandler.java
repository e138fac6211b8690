/*
 * Routes core messages by variant to background tasks on FlutterFirebasePlugin's cached thread
 * pool. Variants 0 and 1 read an app name and a Boolean flag and run a DataCollectionTask with
 * selector 1 and 0 respectively. Any other variant reads only the app name and runs a
 * TaskRunnable. Each case wraps the call in a ReplyWrapper and lets FirebaseCore.completeWith
 * answer once the task's TaskCompletionSource settles.
 */
package firebasecore;

import channel.ChannelCall;

import com.google.android.gms.tasks.TaskCompletionSource;

import handlers.MessageHandler;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.List;

import reply.ReplyWrapper;

import tasks.TaskRunnable;

public final class CoreApiHandler implements MessageHandler {
    public final int variant;
    public final CoreApi hostApi;

    public CoreApiHandler(CoreApi coreApi, int variant) {
        this.variant = variant;
        this.hostApi = coreApi;
    }

    @Override
    public final void onMessage(Object array, ChannelCall call) {
        switch (variant) {
            // Expects the app name first and the flag second; a null element fails at getClass()
            // before it is cast or unboxed.
            case 0:                List<?> args = (List<?>) array;
                Object arg0 = args.get(0);
                arg0.getClass();
                String appName = (String) arg0;
                Object arg1 = args.get(1);
                arg1.getClass();
                boolean enabled = (Boolean) arg1;
                ReplyWrapper callback = new ReplyWrapper(call, 6);
                CoreApi api = hostApi;
                ((FirebaseCore) api).getClass();
                TaskCompletionSource setEnabledTaskSource = new TaskCompletionSource<>();
                // Selector 1 takes DataCollectionTask's default branch, which calls
                // DataCollectionHelper.setEnabled directly.
                FlutterFirebasePlugin.cachedThreadPool.execute(new DataCollectionTask(appName, enabled, setEnabledTaskSource, 1));
                FirebaseCore.completeWith(setEnabledTaskSource, callback);
                return;
            case 1:                List<?> args2 = (List<?>) array;
                Object arg2 = args2.get(0);
                arg2.getClass();
                String appName2 = (String) arg2;
                Object arg3 = args2.get(1);
                arg3.getClass();
                boolean enabled2 = (Boolean) arg3;
                ReplyWrapper callback2 = new ReplyWrapper(call, 8);
                CoreApi api2 = hostApi;
                ((FirebaseCore) api2).getClass();
                TaskCompletionSource setEnabledTaskSource2 = new TaskCompletionSource<>();
                // Selector 0 takes the compare-and-set path, which acts only when the stored flag
                // actually changes.
                FlutterFirebasePlugin.cachedThreadPool.execute(new DataCollectionTask(appName2, enabled2, setEnabledTaskSource2, 0));
                FirebaseCore.completeWith(setEnabledTaskSource2, callback2);
                return;
            // Only index 0 is read, so a one-element list is enough for this case.
            default:                Object arg = ((List<?>) array).get(0);
                arg.getClass();
                String appName3 = (String) arg;
                ReplyWrapper callback3 = new ReplyWrapper(call, 7);
                CoreApi api3 = hostApi;
                ((FirebaseCore) api3).getClass();
                TaskCompletionSource taskSource = new TaskCompletionSource<>();
                FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunnable(19, appName3, taskSource));
                FirebaseCore.completeWith(taskSource, callback3);
                return;
        }
    }
}
