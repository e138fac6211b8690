/*
 * A single factory method with no arguments returning Object; callers cast what it returns.
 */
package d9;

/** A factory: get gives an instance. */
public interface InstanceSupplier {
    Object get();
}
