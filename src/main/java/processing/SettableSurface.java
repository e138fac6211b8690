package processing;

import android.view.Surface;
import java.util.concurrent.CompletableFuture;

/**
 * An edge's surface, completed once its consumer provides it.
 */
public class SettableSurface {
    public final CompletableFuture<Surface> future = new CompletableFuture<>();

    public CompletableFuture<Surface> surfaceFuture() {
        return future;
    }
}
