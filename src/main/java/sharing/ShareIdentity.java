/*
 * A static helper that changes only the share-identity setting of the options passed in; all other
 * options stay as they were.
 */
package sharing;

import android.app.ActivityOptions;

/** Sets whether the launched activity may learn the caller's identity: it may not. */
public final class ShareIdentity {
    private ShareIdentity() {
    }

    public static void apply(ActivityOptions options) {
        options.setShareIdentityEnabled(false);
    }
}
