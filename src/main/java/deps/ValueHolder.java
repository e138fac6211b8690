/*
 * A mutable public slot; get returns null until value is assigned.
 */
package deps;

/**
 * Holds a value set after it is made.
 */
public class ValueHolder {
    public Object value;

    public Object get() {
        return value;
    }
}
