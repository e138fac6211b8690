/*
 * A single getter with no arguments returning Object; callers cast the result themselves.
 */
package d9;

/** A source of the current value. */
public interface CurrentValueSource {
    Object get();
}
