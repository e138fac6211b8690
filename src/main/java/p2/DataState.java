/*
 * Holds a stored value and its version, both fixed at construction.
 */
package p2;

/** Data read or written: b the value, c its version. */
public class DataState extends StoreState {
    public final Object b;
    public final int c;

    public DataState(Object b, int c) {
        this.b = b;
        this.c = c;
    }
}
