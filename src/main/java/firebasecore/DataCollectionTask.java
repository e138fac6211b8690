/*
 * Applies an app's data collection flag on a worker thread, then settles the given
 * TaskCompletionSource with Unit or with the thrown exception. Variant 0 initializes the
 * DataCollectionHelper and, only when the stored flag really flips, pushes the new value if a
 * shared flag is set. Any other variant calls setEnabled directly.
 */
package firebasecore;

import com.google.android.gms.tasks.TaskCompletionSource;

import datacollection.DataCollectionHelper;

import kotlin.Unit;

public final class DataCollectionTask implements Runnable{
    public final int variant;
    public final String name;
    public final boolean enabled;
    public final TaskCompletionSource source;

    public DataCollectionTask(String appName, boolean enabled, TaskCompletionSource enabledTask, int variant) {
        this.variant = variant;
        this.name = appName;
        this.enabled = enabled;
        this.source = enabledTask;

    }

    @Override
    public final void run() {
        switch (variant) {
            case 0: {
                String appName = this.name;
                boolean enabled = this.enabled;
                TaskCompletionSource taskSource = this.source;
                try {
                    DataCollectionHelper helper = DataCollectionHelper.get(appName);
                    helper.initialize();
                    // compareAndSet(!enabled, enabled) succeeds only on a real change, for example
                    // stored false with enabled true; repeating the current value does nothing.
                    if (helper.enabledFlag.compareAndSet(!enabled, enabled)) {
                        boolean autoInitEnabled = com.google.android.gms.common.api.internal.c_2.e.a.get();
                        // Both branches amount to applyEnabled(enabled); when autoInitEnabled is
                        // false the stored flag still changes but nothing is applied.
                        if (enabled && autoInitEnabled) {
                            helper.applyEnabled(true);
                        } else if (!enabled && autoInitEnabled) {
                            helper.applyEnabled(false);
                        }
                    }
                    taskSource.setResult(Unit.INSTANCE);
                } catch (Exception error) {
                    // Any exception, including one from get or initialize, fails the task instead
                    // of escaping the pool thread.
                    taskSource.setException(error);
                }
            } break;

            default: {
                String appName = this.name;
                boolean enabled = this.enabled;
                TaskCompletionSource taskSource = this.source;
                try {
                    DataCollectionHelper.get(appName).setEnabled(enabled);
                    taskSource.setResult(Unit.INSTANCE);
                } catch (Exception error) {
                    taskSource.setException(error);
                }
            } break;
        }
    }
}
