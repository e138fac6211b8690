/*
 * One abstract method, so a lambda or method reference can implement it.
 */
package tasks;

/** An action run later. */
public interface DeferredAction {
    void perform();
}
