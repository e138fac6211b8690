/*
 * Pairs a callback with the handler it was posted to; both are fixed at construction.
 */
package scheduling;

/** A callback posted to a handler. */
public class DelayedTask {
    public final Object callback;
    public final Object handler;

    public DelayedTask(Object callback, Object handler) {
        this.callback = callback;
        this.handler = handler;
    }
}
