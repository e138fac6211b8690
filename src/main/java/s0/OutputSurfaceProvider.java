/*
 * Makes output surfaces of a fixed size. Each call to j builds a new SurfaceTexture sized width by
 * height and wraps it in a new Surface, ignoring executor. Only the most recent close listener is
 * kept.
 */
package s0;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.concurrent.Executor;

/** An output surface provider: j makes the surface (of its size) and keeps the close listener. */
public class OutputSurfaceProvider {
    public final int width;
    public final int height;
    public Object closeListener;

    public OutputSurfaceProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Surface j(Executor executor, Object listener) {
        closeListener = listener;
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(width, height);
        return new Surface(texture);
    }
}
