// Stand-in for Flutter's text-input plugin: the view (a), its input method manager (b) and
// autofill manager (c), the input target (e), the client's configuration (f), its autofill data
// (g), the platform-view input tracker (h), the editing state (k) and the editable's rect (m).
package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

public class l_2 {
    public final View a;
    public final InputMethodManager b;
    public final AutofillManager c;
    public k_2 e = new k_2(1, 0);
    public ja.TextInputConfig f;
    public Object g;
    public final Tracker h = new Tracker();
    public boolean i;
    public Object j;
    public ja.TextEditingState k;
    public Rect m;

    public l_2(View view) {
        a = view;
        b = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        c = Build.VERSION.SDK_INT >= 26 ? view.getContext().getSystemService(AutofillManager.class) : null;
    }

    /** Ends the autofill session of the current client. */
    public void c() {
        if (Build.VERSION.SDK_INT >= 26 && c != null && f != null && f.j != null) {
            c.notifyViewExited(a, f.j.b.hashCode());
        }
    }

    /** Updates the autofill data from the client's configuration; null clears it. */
    public void d(ja.TextInputConfig configuration) {
        g = configuration == null ? null : configuration.j;
    }

    /** Counts the clients it let go. */
    public static class Tracker {
        public int released;

        public void e(l_2 plugin) {
            released++;
        }
    }
}
