/*
 * A single-method source; get takes no argument and returns the provided value.
 */
package q8;

/** Provides a value. */
public interface ValueProvider {
    Object get();
}
