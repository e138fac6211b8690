/*
 * A Runnable that, once an output surface closes, drops it from the holder's provider map and from
 * its outputs.
 */
package o0;

/** Listeners by kind: 2 drops a closed output surface from its holder. */
public class SurfaceCloseListener implements Runnable {
    private final t0.GlSurfaceHolder holder;
    private final s0.OutputSurfaceProvider provider;

    public SurfaceCloseListener(int kind, t0.GlSurfaceHolder holder, s0.OutputSurfaceProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void run() {
        // When the provider has no surface left, nothing else is touched, so a second run changes
        // nothing.
        android.view.Surface surface = holder.C.remove(provider);
        if (surface != null) {
            holder.a.outputs.remove(surface);
        }
    }
}
