/*
 * Added as a draw listener on its activity's decor view, it takes no action on each draw. Running
 * it as a Runnable removes it from that view's current ViewTreeObserver.
 */
package app.back;

import android.app.Activity;
import android.view.ViewTreeObserver;

/** Watches the draws of its activity's decor view; run, it stops watching. */
public final class DrawObserver implements Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity activity;

    /**
     * Keeps the activity so run can reach its window's decor view later.
     */
    public DrawObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDraw() {
        // Nothing waits for a draw yet.
    }

    @Override
    public void run() {
        // A draw listener can't be removed while the draw runs, so this runs posted.
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
