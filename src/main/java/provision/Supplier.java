/*
 * A single-method source of values, separate from java.util.function.Supplier despite the name.
 */
package provision;

/** Supplies a value. */
public interface Supplier {
    Object get();
}
