/*
 * No equals is defined, so states compare by reference, as with c; toString gives the name.
 */
package v;

/** A camera graph state; c is "starting". */
public final class GraphState {
    public static final GraphState c = new GraphState("GraphStateStarting");

    private final String name;

    public GraphState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
