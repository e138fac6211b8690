/*
 * Ignores kind and container; a returns the same value object on every call, even when that value
 * is null.
 */
package s;

/** A component factory by kind; 14 always supplies its fixed value. */
public class FixedValueFactory implements z6.Component.Factory {
    public final Object value;

    public FixedValueFactory(Object value, int kind) {
        this.value = value;
    }

    @Override
    public Object a(Object container) {
        return value;
    }
}
