/*
 * productId is a boxed Integer, so it can be null.
 */
package transport;

/** The product an event belongs to. */
public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }
}
