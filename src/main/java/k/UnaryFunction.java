/*
 * A single untyped mapping from one object to another.
 */
package k;

/** A one-argument function. */
public interface UnaryFunction {
    Object apply(Object value);
}
