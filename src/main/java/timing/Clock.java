/*
 * One abstract method, so any lambda that returns a long can act as a Clock.
 */
package timing;

/** A source of the current time. */
public interface Clock {
    long getTime();
}
