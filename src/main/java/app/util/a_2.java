/*
 * Pairs a fixed kind number with a static shared-instance slot, initially null.
 */
package app.util;

/** The process-wide default instance (b) of a kind-selected helper. */
public class a_2 {
    public static a_2 b;
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
