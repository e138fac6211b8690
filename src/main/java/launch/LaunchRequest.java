/*
 * Carries the intent to start and its options bundle; both are fixed at construction.
 */
package launch;

import android.content.Intent;
import android.os.Bundle;

/** An intent to launch, with its activity options bundle. */
public final class LaunchRequest {
    public final Intent intent;
    public final Bundle options;

    public LaunchRequest(int kind, Intent intent, Bundle options, boolean flag) {
        this.intent = intent;
        this.options = options;
    }
}
