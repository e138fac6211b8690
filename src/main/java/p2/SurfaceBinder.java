/*
 * Binds surfaces to their streams in a camera graph: in list order, each surface with a stream in
 * the map is passed to the graph's d, and the number bound is returned.
 */
package p2;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/** The surface setup body: binds each surface to its stream in the graph and answers the bound count. */
public class SurfaceBinder implements Function2<Object, Object, Object> {
    private final List<?> surfaces;
    private final Map<?, ?> streams;
    private final s.CameraGraph graph;

    public SurfaceBinder(app.pipeline.UseCaseSessionState state, s.SurfaceManager manager, List<?> surfaces, Map<?, ?> streams, s.CameraGraph graph,
            kotlin.coroutines.Continuation<?> continuation) {
        this.surfaces = surfaces;
        this.streams = streams;
        this.graph = graph;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        int bound = 0;
        for (Object surface : surfaces) {
            Object stream = streams.get(surface);
            // Surfaces without a stream are skipped and not counted, so three surfaces with two of
            // them mapped return 2.
            if (stream != null) {
                graph.d(stream, surface);
                bound++;
            }
        }
        return bound;
    }
}
