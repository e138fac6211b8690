/*
 * Holds a settable consumer and forwards each value to it; calling accept before consumer is set
 * throws NullPointerException.
 */
package processing;

/** Connects two pipeline nodes. */
public final class Edge {
    public Consumer consumer;

    /** Delivers the value to the consumer. */
    public void accept(Object value) {
        consumer.accept(value);
    }
}
