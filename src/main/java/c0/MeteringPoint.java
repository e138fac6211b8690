/*
 * An immutable point; the three floats are stored as given, without clamping to 0..1.
 */
package c0;

/** A normalized metering point: a = x, b = y, c = size (0..1 of the crop). */
public class MeteringPoint {
    public final float a;
    public final float b;
    public final float c;

    public MeteringPoint(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
