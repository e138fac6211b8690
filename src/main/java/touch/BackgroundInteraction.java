/*
 * enabled starts true and is one static field shared by all callers, so the last setEnabled call
 * from any thread wins.
 */
package touch;

import android.app.ActivityOptions;

/**
 * Background interaction of a launched tab. Its API 36 option is missing from the API 35 SDK
 * this builds against, so the setting is only kept here.
 */
public final class BackgroundInteraction {
    public static boolean enabled = true;

    private BackgroundInteraction() {
    }

    public static void setEnabled(ActivityOptions options, boolean enabled) {
        BackgroundInteraction.enabled = enabled;
    }
}
