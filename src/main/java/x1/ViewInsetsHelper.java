/*
 * Wraps a view's root window insets and passes null through when the view has none.
 */
package x1;

import android.view.View;
import android.view.WindowInsets;

/** View helpers: a gives the root window insets of an attached view, else null. */
public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    public static WindowInsetsWrapper a(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        // getRootWindowInsets gives null for a view not attached to a window, so the wrapper is
        // only built around real insets.
        return insets == null ? null : new WindowInsetsWrapper(insets);
    }
}
