package processing;

import android.view.Surface;
import core.SurfaceTransform;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.Function;

/**
 * Turns an output edge's provided surface into the output its processor draws into.
 */
public class LinkFunction implements Function<Surface, CompletionStage<SurfaceOutput>> {
    private final ProcessingEdge edge;
    private final int format;
    private final SurfaceTransform transform;

    public LinkFunction(ProcessingEdge edge, SettableSurface surface, int format, SurfaceTransform transform, Object unused) {
        this.edge = edge;
        this.format = format;
        this.transform = transform;
    }

    @Override
    public CompletionStage<SurfaceOutput> apply(Surface surface) {
        return CompletableFuture.completedFuture(new SurfaceOutput(surface, edge.targets, format, transform));
    }
}
