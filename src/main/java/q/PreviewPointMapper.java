/*
 * Holds only its mode a, fixed at construction; it maps nothing itself.
 */
package q;

/** Maps preview points to sensor points: a is the mode (1 mirrors x for a front camera). */
public class PreviewPointMapper {
    public final int a;

    public PreviewPointMapper(int a) {
        this.a = a;
    }
}
