/*
 * Wraps platform WindowInsets so that visibility checks go through Impl.q, which is guarded by API
 * level.
 */
package x1;

import android.os.Build;
import android.view.WindowInsets;

/** Window insets: a.q(type) tells whether insets of that type are visible. */
public class WindowInsetsWrapper {
    public final Impl a;

    public WindowInsetsWrapper(WindowInsets insets) {
        a = new Impl(insets);
    }

    /** Reads the platform insets. */
    public static class Impl {
        final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public boolean q(int type) {
            // WindowInsets.isVisible(int) exists only from API 30. The && keeps it from being
            // called below that level, where every type reads as not visible.
            return Build.VERSION.SDK_INT >= 30 && insets.isVisible(type);
        }
    }
}
