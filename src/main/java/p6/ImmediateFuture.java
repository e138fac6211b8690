/*
 * Wraps a value fixed at construction; get returns it at once, without waiting or blocking.
 */
package p6;

/** A future that already holds its value. */
public class ImmediateFuture {
    private final Object value;

    public ImmediateFuture(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
