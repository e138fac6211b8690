package x1;

import android.view.View;
import android.view.WindowInsets;

/** View helpers: a gives the root window insets of an attached view, else null. */
public final class g_2 {
    private g_2() {
    }

    public static h0_2 a(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new h0_2(insets);
    }
}
