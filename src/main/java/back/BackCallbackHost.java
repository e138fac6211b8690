/*
 * Lets other code run a host activity's standard back handling through one static call.
 */
package back;

import android.app.Activity;

/** An activity whose own back handling is the fallback of its back dispatcher. */
public class BackCallbackHost extends Activity {
    /** Runs the host's own back handling (the platform's: it finishes the activity). */
    public static void process(BackCallbackHost host) {
        host.onBackPressed();
    }
}
