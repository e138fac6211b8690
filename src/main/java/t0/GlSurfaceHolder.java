/*
 * Holds the GL renderer's output surfaces, textures and callback places, and counts frames. Each
 * onFrameAvailable call from a texture that has this object as its listener adds one to frames and
 * does nothing else.
 */
package t0;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The GL renderer's surface holder: e counts the surfaces handed out; a the renderer; c and d where callbacks
 * run; D the repeating and E the frame-listened texture; C the output surfaces by their provider.
 */
public class GlSurfaceHolder implements SurfaceTexture.OnFrameAvailableListener {
    /** The renderer: a its state, c its thread, n_3 and o its textures, g adds an output surface. */
    public static class Renderer {
        public Object a = new Object();
        public Thread c;
        public int n_3 = 1;
        public int o = 2;
        public final java.util.List<Surface> outputs = new java.util.ArrayList<>();

        public void g(Surface surface) {
            // Duplicates are kept, so adding one surface twice lists it twice, in call order.
            outputs.add(surface);
        }
    }

    public int e;
    public final Renderer a = new Renderer();
    /**
     * Runnable::run executes each task at once on the calling thread, so work handed to c never
     * moves to another thread.
     */
    public final Executor c = Runnable::run;
    public final Handler d;
    public SurfaceTexture D;
    public SurfaceTexture E;
    public final Map<Object, Surface> C = new HashMap<>();
    public int frames;

    public GlSurfaceHolder(Handler d) {
        this.d = d;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        frames++;
    }
}
