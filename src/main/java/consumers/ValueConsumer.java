/*
 * A single-method callback, so any lambda that takes a T can implement it.
 */
package consumers;

/**
 * Receives values that a producer reports.
 */
public interface ValueConsumer<T> {
    void accept(T value);
}
