/*
 * A bare mutable holder; value may be replaced, or set to null, at any time.
 */
package state;

/** A value that can be replaced. */
public class MutableValue {
    public Object value;

    public MutableValue(Object value) {
        this.value = value;
    }
}
