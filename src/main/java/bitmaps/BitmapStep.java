/*
 * Stores only its kind number, fixed at construction.
 */
package bitmaps;

/** A bitmap processing step of the capture pipeline, by kind. */
public final class BitmapStep {
    public final int kind;

    public BitmapStep(int kind) {
        this.kind = kind;
    }
}
