/*
 * All fields are final and set only in the constructor, so an event never changes once built.
 */
package transport;

/** A transport event: payload, priority and optional product data. */
public final class Event {
    public final Object payload;
    public final int priority;
    public final ProductData productData;

    public Event(Object payload, int priority, ProductData productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
