package app.back;

import back.BackCallbackHost;

/** An activity with a back dispatcher. */
public class BaseActivity extends BackCallbackHost {
    /** Runs the activity's own back handling; the same as {@link BackCallbackHost#process}. */
    public static void performBack(BaseActivity activity) {
        process(activity);
    }
}
