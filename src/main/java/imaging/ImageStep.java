/*
 * Tags an image step with an integer kind fixed at construction.
 */
package imaging;

/** An image processing step of the capture pipeline, by kind. */
public final class ImageStep {
    public final int kind;

    public ImageStep(int kind) {
        this.kind = kind;
    }
}
