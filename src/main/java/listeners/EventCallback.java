/*
 * A single callback through which a listener gets each event's value or error.
 */
package listeners;

/** Receives each event: a value, or the error that replaced it. */
public interface EventCallback {
    void dispatchEvent(Object value, ListenerException error);
}
