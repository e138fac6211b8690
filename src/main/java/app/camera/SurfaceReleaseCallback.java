/*
 * Runs once a provided surface is no longer used: it releases the Surface, then its
 * SurfaceTexture, and then lowers owner.e by one. The result argument is ignored.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.function.Consumer;

/** When a provided surface is no longer used: the surface and its texture are released and the count drops. */
public class SurfaceReleaseCallback implements Consumer<Object> {
    private final t0.GlSurfaceHolder owner;
    private final SurfaceTexture texture;
    private final Surface surface;

    public SurfaceReleaseCallback(t0.GlSurfaceHolder owner, SurfaceTexture texture, Surface surface) {
        this.owner = owner;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        // The order is fixed: the surface first, then its texture, then the decrement, for example
        // e going from 2 to 1.
        surface.release();
        texture.release();
        owner.e--;
    }
}
