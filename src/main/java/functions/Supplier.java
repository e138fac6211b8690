/*
 * A single-method source of values, called through invoke.
 */
package functions;

/** Makes a value on demand. */
public interface Supplier {
    Object invoke();
}
