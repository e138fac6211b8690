/*
 * Keeps the context as an untyped Object fixed at construction.
 */
package transport;

/** A task for a call context. */
public class ContextTask {
    public final Object context;

    public ContextTask(Object context) {
        this.context = context;
    }
}
