/*
 * Carries a requested size and repeat flag, and keeps the surface and result consumer handed to it
 * by a.
 */
package c0;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** A surface request: b the size, f whether it repeats; a provides the surface with its result consumer. */
public class OutputSurfaceRequest {
    public final Size b;
    public final boolean f;
    public Surface surface;
    public Consumer<Object> consumer;

    public OutputSurfaceRequest(Size b, boolean f) {
        this.b = b;
        this.f = f;
    }

    /**
     * A later call overwrites the earlier surface and consumer; only the latest pair is kept.
     */
    public void a(Surface surface, Executor executor, Consumer<Object> consumer) {
        this.surface = surface;
        this.consumer = consumer;
    }
}
