/*
 * A checked exception that carries just a message and is given to listeners instead of values.
 */
package listeners;

/** The error an event listener receives in place of a value. */
public class ListenerException extends Exception {
    public ListenerException(String message) {
        super(message);
    }
}
