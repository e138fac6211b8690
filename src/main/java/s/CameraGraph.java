/*
 * Holds a camera graph's shared state for other camera code. That state is a closed flag, a
 * listener whose state value and entry list others read and write, a controller whose start flag f
 * sets, and a stream-to-surface map. Nothing here enforces a call order. toString returns the name
 * given at construction.
 */
package s;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A camera graph: its closed flag (J), state listener (b), controller (e) and the surfaces bound to its streams. */
public class CameraGraph {
    /** The graph's state: e is its current state, d the entries told of each new one. */
    public static class Listener {
        public final StateValue e = new StateValue();
        public final List<app.pipeline.GraphListenerEntry> d = new ArrayList<>();
    }

    /** A state value that j sets. */
    public static class StateValue {
        /**
         * Volatile, so a state set by j on one thread is seen by readers on other threads.
         */
        public volatile Object value;

        public void j(Object state) {
            value = state;
        }
    }

    /** Starts the camera session; q is its lock. */
    public static class Controller {
        public final Object q = new Object();
        public boolean started;

        public void f() {
            started = true;
        }
    }

    public final ClosedFlag J = new ClosedFlag();
    public final Listener b = new Listener();
    public final Controller e = new Controller();
    /**
     * Kept in binding order; readers should lock on the map, as d does.
     */
    public final Map<Object, Object> surfaces = new LinkedHashMap<>();
    private final String name;

    public CameraGraph(String name) {
        this.name = name;
    }

    /** Binds a surface to a stream. */
    public void d(Object stream, Object surface) {
        synchronized (surfaces) {
            // Rebinding a stream replaces its surface but keeps the stream's original position in
            // the order.
            surfaces.put(stream, surface);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
