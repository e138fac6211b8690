/*
 * Wraps a fallback runnable and, once attachInvoker is given the platform's dispatcher, registers
 * a callback through PlatformCompat that runs it. invoker stays null until then; a second
 * attachInvoker replaces the stored dispatcher and registers again.
 */
package app.back;

import android.window.OnBackInvokedDispatcher;

import companion.PlatformCompat;

/** Hands back gestures to its fallback, the activity's own back handling. */
public final class BackDispatcher {
    public final Runnable fallback;
    /** The platform's dispatcher, once attached. */
    public OnBackInvokedDispatcher invoker;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Keeps the platform's dispatcher and registers with it a callback that runs the fallback. */
    public void attachInvoker(OnBackInvokedDispatcher invoker) {
        this.invoker = invoker;
        // fallback is final, so the method reference always runs the runnable given to the
        // constructor.
        PlatformCompat.registerBackCallback(invoker, fallback::run);
    }
}
