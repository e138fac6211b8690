/*
 * Pairs a listener with the graph it watches. The field a holds the listener, while the method a()
 * returns the graph.
 */
package app.pipeline;

/** A graph state listener entry: a(), the graph it watches, is handed to listener a with each new state. */
public class GraphListenerEntry {
    /** Takes a graph's new state. */
    public interface Listener {
        void b(Object graph, Object state);
    }

    public final Listener a;
    private final Object graph;

    public GraphListenerEntry(Listener listener, Object graph) {
        this.a = listener;
        this.graph = graph;
    }

    public Object a() {
        return graph;
    }
}
