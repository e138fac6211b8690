/*
 * Bundles the graph given at construction with a holder for the graph in use and a state adapter
 * that records reported states. It also holds a lazily supplied stream mapping and a list of added
 * surfaces. a() always returns the constructor's graph, while c.b starts null and is set
 * separately, so the two can differ.
 */
package s;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;

/**
 * The use-case camera's graph setup: a() is its graph (one instance), c holds the graph in use, b reports the
 * camera state, f maps surfaces to streams and b(list) adds surfaces to the session.
 */
public class GraphConfig {
    /** Holds the graph in use. */
    public static class Holder {
        public CameraGraph b;
    }

    /** Reports the camera's state: d is the current graph, e its state, a the lock. */
    public static class StateAdapter {
        public final Object a = new Object();
        public Object d;
        public i0.CameraState e;
        public final List<Object> reported = new ArrayList<>();

        public void c(i0.CameraState state, Object error) {
            // Only the state is recorded; error is dropped, and repeated states are all kept in
            // order.
            reported.add(state);
        }
    }

    private final CameraGraph graph;
    public final Holder c = new Holder();
    public final StateAdapter b = new StateAdapter();
    public final Lazy<Object> f;
    public final List<Object> added = new ArrayList<>();

    public GraphConfig(CameraGraph graph, Lazy<Object> streams) {
        this.graph = graph;
        this.f = streams;
    }

    public CameraGraph a() {
        return graph;
    }

    public Object b(List<?> surfaces) {
        // Appends in order without removing duplicates, then returns the same list it was given.
        added.addAll(surfaces);
        return surfaces;
    }
}
