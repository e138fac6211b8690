/*
 * A checked exception carrying its message and a fixed Code that callers can branch on.
 */
package store;

/** A store error with its code. */
public class FirestoreException extends Exception {
    public final Code code;

    public FirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }
}
