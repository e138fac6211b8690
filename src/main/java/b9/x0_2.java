/*
 * Holds one e1_2 value, fixed at construction.
 */
package b9;

/** Wraps a value. */
public class x0_2 {
    public final e1_2 a;

    public x0_2(e1_2 a) {
        this.a = a;
    }
}
